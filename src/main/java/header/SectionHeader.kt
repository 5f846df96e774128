package header

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.PrimaryUpperText
import app.ui.text2.SecondaryUpperText

/**
 * The title of a section, with its subtitle below when one is given.
 */
@Composable
fun SectionHeader(title: String, subtitle: String? = null, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        PrimaryUpperText(text = title)
        if (subtitle != null) {
            SecondaryUpperText(text = subtitle)
        }
    }
}

package separator

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A thin line between two parts of a page.
 */
@Composable
fun PageSeparator(modifier: Modifier?) {
    HorizontalDivider(modifier = modifier ?: Modifier)
}

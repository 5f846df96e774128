/*
 * Composable content that shows a CollapsibleSheet titled with a fixed string resource and runs
 * the stored content lambda when the sheet is clicked.
 */
package app.booking.edit

import fr.quarevan.app.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.composables.CollapsibleSheet

class ErrorAlertContent(
    val content: () -> Unit
) {

    @Composable
    operator fun invoke() {
        val title = stringResource(R.string.mid_elraro_header)

        CollapsibleSheet(
            title,
            onClick = content
        )
    }
}

/*
 * Shows a collapsible sheet titled with the support string resource, and passes the click callback
 * in as its close handler.
 */
package support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import app.ui.composables.CollapsibleSheet

@Composable
fun SupportButtonContent(onClick: () -> Unit) {
    CollapsibleSheet(title = stringResource(R.string.support), onClose = onClick)
}

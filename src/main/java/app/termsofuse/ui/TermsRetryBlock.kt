/*
 * Top bar for the terms screen: a collapsible sheet titled from the log_in string, whose close
 * action calls onRetry.
 */
package app.termsofuse.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.composables.CollapsibleSheet
import fr.quarevan.app.R

@Composable
fun TermsRetryBlock(onRetry: () -> Unit) {
    CollapsibleSheet(
        title = stringResource(R.string.log_in),
        onClose = onRetry
    )
}

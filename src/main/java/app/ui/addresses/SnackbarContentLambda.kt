/*
 * Returns composable content that shows a collapsible sheet with the favorite-deleted message and
 * passes the caller's dismiss callback straight through.
 */
package app.ui.addresses

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import sheets.CollapsibleSheet

internal fun snackbarContentLambda(onDismiss: () -> Unit): @Composable () -> Unit = {
    CollapsibleSheet(text = stringResource(id = R.string.tv_favorite_deleted), onDismiss = onDismiss)
}

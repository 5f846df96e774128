/*
 * Holds one composable lambda, created once with the object, that draws the filled MoreVert icon
 * tinted with the onPrimary colour.
 */
package app.ui.overview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

internal object ComposableSingletons {

    /**
     * A null contentDescription marks the icon as decorative, and the tint is read from
     * LocalAppColors.current at each composition.
     */
    internal val moreVertIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = null,
            tint = LocalAppColors.current.onPrimary
        )
    }
}

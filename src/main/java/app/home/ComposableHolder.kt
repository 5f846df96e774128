/*
 * Holds one shared composable lambda. It draws an Icon from a drawable and a content-description
 * string resource, tinted with iconTint from the current LocalAppColors value.
 */
package app.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

object ComposableHolder {
    /**
     * As a val inside an object, this is a single lambda instance reused by every caller.
     */
    val CONTENT_LAMBDA: @Composable () -> Unit = {
        Icon(
            painterResource(2131232494),
            stringResource(2132018330),
            tint = LocalAppColors.current.iconTint
        )
    }
}

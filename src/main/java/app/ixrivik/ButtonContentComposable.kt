/*
 * Shows the add-favourites call-to-action string as caption text in the onPrimary colour, inside
 * the RowScope that a Button content lambda provides.
 */
package app.ixrivik

import fr.quarevan.app.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.text2.CaptionUpperText
import ui.theme.AppTheme2

@Composable
internal fun RowScope.ButtonContentComposable() {
    CaptionUpperText(text = stringResource(id = R.string.ride_details_addFavorites_button_cta), color = AppTheme2.colorScheme.onPrimary)
}

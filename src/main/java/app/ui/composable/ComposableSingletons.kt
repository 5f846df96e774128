/*
 * Holds one shared composable lambda that draws the forward-arrow drawable, tinted with the
 * theme's onSurface colour and given no content description.
 */
package app.ui.composable

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import fr.quarevan.app.R
import ui.theme.AppTheme2

internal object ComposableSingletons {
  val lambda: @Composable () -> Unit = { Icon(
    painterResource(R.drawable.forward_arrow),
    null,
    tint = AppTheme2.ScaleLocal.current.onSurface
  ) }
}

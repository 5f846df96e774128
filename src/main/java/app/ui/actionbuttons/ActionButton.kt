/*
 * Draws one flat action button from an ActionButtonUiModel: an optional 20dp icon above centered
 * text, separated by the theme's sizing0 spacing. The enabled flag both blocks clicks and switches
 * the icon and text tint, while the background and content colors stay the same in both states.
 */
package app.ui.actionbuttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2

@Composable
fun ActionButton(uiModel: ActionButtonUiModel, onClick: () -> Unit, modifier: Modifier) {
  // Every color used below comes from this theme scale read from the composition.
  val colors = AppTheme2.ScaleLocal.current
  Button(
      onClick = onClick,
      modifier = modifier,
      enabled = uiModel.isEnabled,
      elevation = null,
      colors =
          ButtonDefaults.buttonColors(
              backgroundColor = colors.onSurfaceVariant,
              contentColor = colors.outline,
              disabledBackgroundColor = colors.onSurfaceVariant,
              disabledContentColor = colors.outline,
          )) {
        // Children start-align, but the text overrides this and centers itself horizontally.
        Column(horizontalAlignment = Alignment.Start) {
          // With no icon resource no icon is drawn, yet the spacer below still adds its padding.
          uiModel.iconRes?.let { iconRes ->
          Icon(
              painter = painterResource(iconRes),
              contentDescription = null,
              modifier = Modifier.size(20.dp),
              tint = if (uiModel.isEnabled) colors.background else colors.onBackground,
          )
          }
          Spacer(Modifier.padding(vertical = AppTheme2.IconLocal.current.sizing0))
          // Because text is a CharSequence, toString keeps only the plain characters and drops any
          // span styling.
          Text(
              text = uiModel.text.toString(),
              modifier = Modifier.align(Alignment.CenterHorizontally).wrapContentSize(),
              color =
                  if (uiModel.isEnabled) colors.outline
                  else colors.onBackground,
              textAlign = TextAlign.Center,
          )
        }
      }
}

/*
 * Draws a tutorial header cell as a column centred horizontally, with a themed icon above its
 * text. Both colours come from AppTheme.ScaleLocal, so the cell follows the current theme.
 */
package app.tutorial.ui

import fr.quarevan.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.support.tutorial.TutorialItemModel.Header as ImageItemModel
import app.ui.spacing.FooterSpacer
import app.ui.text2.UpperText
import ui.theme.AppTheme2 as AppTheme

@Composable
fun ImageTutorialItem(uiModel: ImageItemModel, modifier: Modifier = Modifier){
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The icon has a null contentDescription, so accessibility services skip it and only the text
    // below is announced.
    Icon(
      painter = painterResource(R.drawable.ad29bba6_9be3_4705_b465_3a2a12fd5b99),
      contentDescription = null,
      tint = AppTheme.ScaleLocal.current.primary
    )

    FooterSpacer()
    // fillMaxWidth makes the text span the column. TextOverflow.Visible lets long text draw past
    // its bounds instead of being clipped.
    UpperText(
      text = uiModel.text,
      modifier = Modifier.fillMaxWidth(),
      color = AppTheme.ScaleLocal.current.onSurface,
      overflow = TextOverflow.Visible,
    )

  }
}

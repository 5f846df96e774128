/*
 * Draws one clickable text cell of the tutorial list. Tapping the cell passes the cell's sectionId
 * to onTutorialItem, which the caller supplies.
 */
package app.tutorial.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.tutorial.TutorialSectionId as TutorialItem
import app.support.tutorial.TutorialItemModel.TutorialItem as TextItemModel
import app.ui.text2.UpperText as TutorialCellText
import ui.theme.AppTheme2 as AppTheme

@Composable
fun TextTutorialItem(
  cell : TextItemModel, onTutorialItem : (TutorialItem) -> Unit, modifier: Modifier = Modifier){
  val text = cell.text
  val colors = AppTheme.ScaleLocal.current
  val customModifier = AppTheme.IconLocal.current
  // Keyed on both the callback and the cell, so the same lambda is reused across recompositions. A
  // new cell or callback builds a fresh lambda, so a tap never reports a stale sectionId.
  val clickAction = remember(onTutorialItem, cell) {
    { onTutorialItem(cell.sectionId) }
  }


  // Padding comes before clickable, so the tap area and its ripple cover only the content inside
  // the vertical sizing1 padding.
  TutorialCellText(
    text = text,
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = customModifier.sizing1)
      .clickable(onClick = clickAction),
    color = colors.onSurface,
  )
}

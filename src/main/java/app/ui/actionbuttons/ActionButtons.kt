/*
 * Lays out action buttons in one full-width row, each weighted to an equal share of the width, and
 * reports a click by the button's list position.
 */
package app.ui.actionbuttons

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButtons(
  actionButtons: ArrayList<ActionButtonUiModel>,
  onActionButton: (Int) -> Unit,
  modifier: Modifier = Modifier
) {
  // Intrinsic height lets every button fill the height of the tallest one
  Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
    // Each click lambda captures its own index, so the first button reports 0 and the second
    // reports 1; an empty list draws an empty row.
    actionButtons.forEachIndexed { index, actionButton ->
      ActionButton(
          uiModel = actionButton,
          onClick = { onActionButton(index) },
          Modifier.weight(1f).fillMaxHeight())
    }
  }
}

/*
 * Stacks a title slot, an input slot, a themed gap and a bottom row in a column, in that fixed
 * order. In the bottom row, the hint sits in a box that takes the width the trailing slot leaves
 * free. The box height is capped by hintHeight.
 */
package loginscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2

@Composable
public fun loginFieldLayout(
  title: @Composable () -> Unit,
  textInput: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  hint: @Composable () -> Unit,
  trailing: @Composable () -> Unit = ComposeSingletons.placeholderLambda,
  // maximum height of the hint area, in dp
  hintHeight: Float = 12F
) {
  Column(modifier = modifier) {
    title()
    textInput()
    // The theme's icon sizing0 value sets the gap between the input and the hint row.
    Spacer(modifier = Modifier.height(AppTheme2.IconLocal.current.sizing0))
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives this box the width the trailing content does not use, so trailing ends
        // up at the row's end. hintHeight becomes dp, so the default 12F caps the box at 12.dp.
        Box(
          modifier = Modifier.weight(1f).heightIn(max = hintHeight.dp),
          contentAlignment = Alignment.CenterStart,
        ) {
          hint()
        }
        trailing()
    }
  }
}

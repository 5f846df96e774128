/*
 * Lays out a title followed by two value slots. A weighted spacer pushes the left value against a
 * 56 dp box that holds the right value, end-aligned.
 */
package app.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TwoValueRow(
  title: @Composable () -> Unit,
  rightVehicleValue: @Composable () -> Unit,
  leftVehicleValue: @Composable () -> Unit,
  modifier: Modifier
) = Row(
  modifier = modifier,
  horizontalArrangement = Arrangement.SpaceBetween,
  verticalAlignment = Alignment.CenterVertically,
) {
  Row {
    title()
    // The weight takes all width left over after the title and both values, so the values stay at
    // the row's end even when the left slot is empty.
    Spacer(modifier = Modifier.weight(1f))
    leftVehicleValue()
    // The fixed width makes right values of different lengths end at the same place in rows of
    // equal width.
    Box(modifier = Modifier.width(56.dp), contentAlignment = Alignment.CenterEnd) {
      rightVehicleValue()
    }
  }
}

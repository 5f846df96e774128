/*
 * Returns a composable lambda with a ColumnScope receiver for a bottom sheet to call. It stacks a
 * full-width 80 dp box holding the caller's content, a divider, a footer spacer and the item
 * details built from the given comparison state.
 */
package app.details.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comparison.VehicleComparisonUiModel
import app.ui.composables.SectionDivider
import app.ui.spacing.FooterSpacer

// Content block placed inside a BottomSheetTemplate.
fun bottomSheetContent(
  state: VehicleComparisonUiModel,
  content: @Composable () -> Unit
): @Composable ColumnScope.() -> Unit = {
  Column {
    // The fixed 80 dp height keeps this header slot the same size whatever the caller puts in it.
    Box(
      modifier = Modifier
        .fillMaxWidth(1f)
        .height(80.dp)
    ) {
      content()
    }

    SectionDivider()

    FooterSpacer(null)

    ItemDetails(state, null)
  }
}

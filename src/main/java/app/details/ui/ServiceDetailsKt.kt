/*
 * Builds labelled comparison rows on top of TwoValueRow. ServiceInfoRow fills only the right value
 * slot and leaves the left one empty, while ServiceInfoColumn fills both. Each draws its title
 * with UpperText in the theme's surfaceVariant colour. VehicleValueText draws every value
 * end-aligned, with an optional subtitle after it.
 */
package app.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.StyledText as TextWithDefaults
import app.ui.text2.UpperText
import ui.theme.AppTheme2.ScaleLocal

/**
 * Single-value row: the value goes to the fixed-width right slot, so it lines up with the right
 * column of two-value rows.
 */
@Composable
fun ServiceInfoRow(
  serviceTitle: String,
  vehicleValue: String,
  modifier: Modifier,
  subtitle:String? = null,
) = TwoValueRow(
  title = {
    UpperText(
      serviceTitle,
      color = ScaleLocal.current.surfaceVariant,
    )
  },
  rightVehicleValue = { VehicleValueText(vehicleValue, subtitle) },
  leftVehicleValue = {},
  modifier = modifier,
)

@Composable
fun ServiceInfoColumn(
  serviceTitle: String,
  vehicleValue: String,
  rightVehicleValue: String,
  modifier: Modifier,
  leftSubtitle: String? = null,
  rightSubtitle: String? = null,
) {

  // vehicleValue fills the left slot and rightVehicleValue the right one, each with its own
  // subtitle. The modifier is passed by position as the fourth argument.
  TwoValueRow(
    title = {
      UpperText(
        serviceTitle,
        color = ScaleLocal.current.surfaceVariant,
      )
    },
    rightVehicleValue = { VehicleValueText(rightVehicleValue, rightSubtitle) },
    leftVehicleValue = { VehicleValueText(vehicleValue, leftSubtitle) },
    modifier,
  )
}

@Composable
fun VehicleValueText(value: String?, subtitle: String?) {
  Row(horizontalArrangement = Arrangement.End) {
    // A null value or subtitle is skipped, so the row can show either one alone or nothing.
    value?.let {
      TextWithDefaults(value, color = ScaleLocal.current.onSurface, textAlign = TextAlign.End)
    }
    subtitle?.let {
      UpperText(subtitle, color = ScaleLocal.current.surfaceVariant, textAlign = TextAlign.End)
    }
  }
}

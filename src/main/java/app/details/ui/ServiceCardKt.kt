/*
 * Draws a service row through ServiceCard and ServiceCardWithNote, which both forward to
 * ServiceCardContent. ServiceCardContent fills the three slots of TwoValueRow with UpperText,
 * coloured from AppTheme2.ScaleLocal. The right and left values are full width and end-aligned.
 */
package app.details.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.UpperText
import ui.theme.AppTheme2

@Composable
fun ServiceCard(
    serviceTitle: String,
    vehicleValue: String,
    modifier: Modifier = Modifier
) {
    // Passing null as note leaves the left slot empty.
    ServiceCardContent(
        serviceTitle = serviceTitle,
        vehicleValue = vehicleValue,
        note = null,
        modifier = modifier
    )
}

/**
 * Unlike ServiceCard, modifier has no default here, so every caller must supply one.
 */
@Composable
fun ServiceCardWithNote(
    serviceTitle: String,
    vehicleValue: String,
    note: String?,
    modifier: Modifier
) {
    ServiceCardContent(
        serviceTitle = serviceTitle,
        vehicleValue = vehicleValue,
        note = note,
        modifier = modifier
    )
}


@Composable
fun ServiceCardContent(
    serviceTitle: String,
    vehicleValue: String,
    note: String?,
    modifier: Modifier
) {
    // Each slot reads AppTheme2.ScaleLocal.current inside its own lambda. The title uses
    // surfaceVariant, and both values use onSurface.
    TwoValueRow(
        title = {
            val colors = AppTheme2.ScaleLocal.current
            UpperText(
                text = serviceTitle,
                color = colors.surfaceVariant
            )
        },
        rightVehicleValue = {
            val colors = AppTheme2.ScaleLocal.current
            UpperText(
                text = vehicleValue,
                modifier = Modifier.fillMaxWidth(),
                color = colors.onSurface,
                textAlign = TextAlign.End
            )
        },
        leftVehicleValue = {
            note?.let {
                // This is reached only for a non-null note; otherwise the left slot composes
                // nothing.
                val colors = AppTheme2.ScaleLocal.current
                UpperText(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.onSurface,
                    textAlign = TextAlign.End
                )
            }
        },
        modifier = modifier
    )
}

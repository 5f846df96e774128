/*
 * Lays out the sheet body as a column, with margins taken from AppTheme2.IconLocal: the passenger
 * slider, a SectionSpacer, then a full-width continue button. Slider changes go straight to
 * onSelectPassengerCount, and the button calls onDismissBottomSheet, so choosing a count and
 * confirming it are separate events.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import passengercount.SelectPassengerCountUiModel
import app.ui.spacing.SectionSpacer
import ui.components.TextButton
import ui.theme.AppTheme2

@Composable
fun PassengerSheetContent(
    uiModel: SelectPassengerCountUiModel,
    onSelectPassengerCount: (Int) -> Unit,
    onDismissBottomSheet: () -> Unit
) {
    val iconSizes = AppTheme2.IconLocal.current
    Column(
        Modifier
            .padding(horizontal = iconSizes.contentLayoutHorizontalMargin)
            .padding(bottom = iconSizes.contentLayoutVerticalMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The range always starts at 1; for a maxPassengerCount of 4 the slider spans 1..4, so
        // zero passengers cannot be chosen here.
        PassengerControls.PassengerSlider(
            passengerCount = uiModel.passengerCount,
            onValueChange = onSelectPassengerCount,
            valueRange = 1..uiModel.maxPassengerCount
        )
        SectionSpacer()
        TextButton(
            text = stringResource(R.string.continu),
            modifier = Modifier.fillMaxWidth(1f),
            onClick = onDismissBottomSheet
        )
    }
}

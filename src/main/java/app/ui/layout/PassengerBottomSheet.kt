/*
 * Shows the passenger-count picker inside a BottomSheetTemplate whose subtitle is a localized
 * string resolved during composition. The two closing paths stay separate: dismissing the sheet
 * calls onDismissBottomSheet, while the content's continue button calls onValidate.
 */
package app.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import passengercount.SelectPassengerCountUiModel
import ui.components.BottomSheetTemplate

@Composable
fun PassengerBottomSheet(
    uiModel: SelectPassengerCountUiModel,
    onValidate: () -> Unit,
    onSelectPassengerCount: (Int) -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier
) {
    val subtitle = stringResource(R.string.combien_de_passagers)

    // onValidate is passed to the content as its onDismissBottomSheet, so the button confirms the
    // choice while the template's own dismiss only closes.
    BottomSheetTemplate(
        subtitle = subtitle,
        modifier = modifier,
        onDismiss = onDismissBottomSheet,
        content = {
            PassengerSheetContent(
                uiModel = uiModel,
                onSelectPassengerCount = onSelectPassengerCount,
                onDismissBottomSheet = onValidate
            )
        }
    )
}

/*
 * Renders a bottom sheet where the user picks a trip day and hour and then validates, with an
 * error banner that fades in for a short time. Everything shown comes from SelectTripDateUiModel,
 * and each click is only passed to the caller's lambdas, so the sheet holds no date of its own and
 * changes only when the caller passes a new model. A remembered boolean drives the banner. A
 * LaunchedEffect keyed on the error text sets it true, waits 1500 ms, sets it false, then calls
 * onErrorMessageShown. The banner sits in the same Box as the column, aligned to the bottom, so it
 * overlays the content.
 */
package app.tripdate.ui

import fr.quarevan.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Card
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import kotlinx.coroutines.delay
import ui.components.CardItem
import ui.components.TextButton
import ui.theme.AppTheme2 as AppTheme
import ui.components.BottomSheetTemplate
import app.ui.spacing.FooterSpacer
import app.ui.text2.StyledText as TextWithDefaults
import app.ui.text2.UpperText

/**
 * @param uiModel information labels to display on the bottom sheet
 * @param onValidate the lambda to be called when we click on validate button
 * @param onSelectTripDate the lambda to be called when we want to select the trip date
 * @param onSelectTripTime the lambda to be called when we want to select the trip time
 * @param onErrorMessageShown the lambda to be called when error label has been shown
 * @param onDismissBottomSheet the lambda to be called when bottom sheet is dismissed
 * */
@Composable
fun SelectTripDateBottomSheet(
    uiModel: SelectTripDateUiModel,
    onValidate: () -> Unit,
    onSelectTripDate: () -> Unit,
    onSelectTripTime: () -> Unit,
    onErrorMessageShown: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Tracks whether the error banner is visible. remember keeps the flag across recompositions,
    // and only the LaunchedEffect below changes it.
    val state = remember {
        mutableStateOf(false)
    }

    BottomSheetTemplate(
        title = stringResource(id = R.string.at),
        modifier = modifier,
        onDismiss = onDismissBottomSheet
    ) {
        // A Box lets the banner overlap the column instead of pushing it down. Both paddings apply
        // to the column and the banner alike.
        Box(
            modifier = Modifier
                .padding(bottom = AppTheme.dimensions.contentLayoutVerticalMargin)
                .padding(horizontal = AppTheme.dimensions.contentLayoutHorizontalMargin)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                uiModel.localDateWarning?.let {
                    TextWithDefaults(
                        text = it,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = AppTheme.colors.contentColor,
                        textAlign = TextAlign.Center
                    )
                }

                // The spacer appears only when both texts are present, so a lone warning or a lone
                // label gets no extra gap.
                if (uiModel.localDateWarning != null && uiModel.informationLabel != null) {
                    FooterSpacer()
                }

                uiModel.informationLabel?.let {
                    UpperText(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.contentColor,
                        textAlign = TextAlign.Center
                    )
                }

                // The subtitles are strings the model has already formatted. Tapping a row only
                // invokes the callback, so the shown value changes only through a new uiModel.
                CardItem(
                    iconRes = R.drawable.ic_calendar,
                    title = stringResource(R.string.day),
                    subtitle = uiModel.date,
                    tint = AppTheme.colors.contentColor,
                    onClick = onSelectTripDate
                )
                CardItem(
                    iconRes = R.drawable.ic_clock_arrow,
                    title = stringResource(R.string.hour),
                    subtitle = uiModel.time,
                    tint = AppTheme.colors.contentColor,
                    onClick = onSelectTripTime
                )
                TextButton(
                    text = stringResource(id = R.string.validate),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onValidate
                )
            }
            // Qualifying with the template's receiver selects that scope's AnimatedVisibility. It
            // fades the banner in and out at the bottom of the Box while state is true.
            this@BottomSheetTemplate.AnimatedVisibility(visible = state.value, enter = fadeIn(), exit = fadeOut(), modifier = Modifier.align(Alignment.BottomCenter)) {
                Card(
                    modifier = Modifier
                ) {
                    // A null message leaves the card empty. A blank one never triggers the banner,
                    // because the effect below ignores it.
                    uiModel.errorMessage?.let {
                        UpperText(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

    // The effect restarts whenever the error text changes. For example, a new message arriving
    // during the 1500 ms wait cancels the old run, so that run never calls onErrorMessageShown.
    // The new run sets the flag true again and starts a fresh 1500 ms timer.
    LaunchedEffect(
        key1 = uiModel.errorMessage,
        block = {
            if (!uiModel.errorMessage.isNullOrBlank()) {
                state.value = true
                delay(1500)
                state.value = false
                onErrorMessageShown()
            }
        }
    )
}

/*
 * Builds the Compose UI for choosing how to pay. PaymentChoiceContent opens a SheetScreen800
 * bottom sheet titled from a string resource, and passes every callback to PaymentSheetContent
 * along with the ActionCallback read from LocalActionCallback. WithAppSection and OnBoardSection
 * each draw a selectable Card. A card is selected when uiModel.selectedPaymentChoice equals that
 * card's own PaymentChoiceItem, so for any one model at most one of the two cards is selected.
 * PickCityHeader draws a centered title and PromoCodeSection draws a text button, and both are
 * inset by the theme's horizontal content margin.
 */
package paymentchoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ui.theme.AppTheme2.ScaleLocal as LocalColorScheme
import ui.theme.AppTheme2.IconLocal as LocalDimensions
import compose.platform.ActionCallback
import compose.platform.LocalActionCallback
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceModels
import ui.card.Card
import ui.components.TextButton
import ui.sheet.SheetScreen800
import ui.text.Text
import view.SheetState
import view.ViewDisposableEffect

@Composable
fun WithAppSection(
    uiModel: PaymentChoiceModels,
    onClick: () -> Unit,
    onConfirm: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onTextChange: (String) -> Unit,
    actionCallback: ActionCallback,
    modifier: Modifier = Modifier
) {
    // True only when the model's current choice is WITH_APP, and this one flag drives both the
    // Card's selected state and the secondary text color.
    val isSelected = uiModel.selectedPaymentChoice == PaymentChoiceModels.PaymentChoiceItem.WITH_APP

    // Despite the name, a selected card gets onError and an unselected one gets onSurface, and
    // PaymentFormContent receives the result as its secondary text color.
    val colorWhenUnSelected: Color =
        if (isSelected)
            LocalColorScheme.current.onError
        else
            LocalColorScheme.current.onSurface

    Card(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier.fillMaxWidth()
    ) {
        // Focus, text and confirm events from the form reach the caller only through these
        // callbacks.
        PaymentFormContent(
            uiModel = uiModel,
            actionCallback = actionCallback,
            onFocusChange = onFocusChange,
            onTextChange = onTextChange,
            colorSecondaryText = colorWhenUnSelected,
            onConfirm = onConfirm
        )
    }
}

@Composable
fun OnBoardSection(
    uiModel: PaymentChoiceModels,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Follows the same selection and color rule as WithAppSection, but matches against ON_BOARD
    // and puts no form inside the card.
    val isSelected = uiModel.selectedPaymentChoice == PaymentChoiceModels.PaymentChoiceItem.ON_BOARD
    val colorWhenUnSelected: Color =
        if (isSelected)
            LocalColorScheme.current.onError
        else
            LocalColorScheme.current.onSurface

    Card(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier.fillMaxWidth()
    ) {
        PaymentEmptyContent(
            colorSecondaryText = colorWhenUnSelected
        )
    }
}

@Composable
fun PaymentChoiceContent(
    uiModel: PaymentChoiceModels,
    onPaymentSelected: (PaymentChoiceModels.PaymentChoiceItem) -> Unit,
    onChangeCreditCard: () -> Unit,
    onEditingPromoCode: (Boolean) -> Unit,
    onPromoCodeChange: (String) -> Unit,
    onValidate: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier
) {
    val actionCallback = LocalActionCallback.current

    // The state is remembered across recompositions and starts Closed, and only a change of its
    // value restarts the LaunchedEffect below.
    val sheetState = remember { mutableStateOf(SheetState.Closed) }
    // Keeps the sheet state in sync with the host view while it is attached
    val view = LocalView.current
    // Keyed on the view, so a new ViewDisposableEffect is built only when the host view changes.
    val observeSheetState = remember(view) { ViewDisposableEffect(view, sheetState) }
    DisposableEffect(view, observeSheetState)
    // Reruns on each change of the sheet state: reaching Opened reports editing as true, while a
    // change back to Closed calls nothing.
    LaunchedEffect(sheetState.value) {
        if (sheetState.value == SheetState.Opened) onEditingPromoCode(true)
    }

    SheetScreen800(
        header = stringResource(R.string.b2c_checkout_header_how_to_pay),
        modifier = modifier,
        onDismissBottomSheet = onDismissBottomSheet,
        contentFromSheetState = {
            PaymentSheetContent(
                uiModel = uiModel,
                onPaymentSelected = onPaymentSelected,
                onChangeCreditCard = onChangeCreditCard,
                onEditingPromoCode = onEditingPromoCode,
                onPromoCodeChange = onPromoCodeChange,
                actionCallback = actionCallback,
                onValidate = onValidate
            )
        }
    )
}

@Composable
fun PickCityHeader(
    header: PaymentChoiceModels.Element.Header,
    modifier: Modifier
) {
    // The title is centered across the full width left after the horizontal margin. The modifier
    // has no default, so each caller must pass one.
    Text(
        text = header.title,
        color = LocalColorScheme.current.onSurface,
        modifier = modifier
            .padding(horizontal = LocalDimensions.current.contentLayoutHorizontalMargin)
            .fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

@Composable
fun PromoCodeSection(
    uiModel: PaymentChoiceModels,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val promoCode = uiModel.promoCode
    // Both the label and the enabled flag come from uiModel.promoCode, so the model decides both.
    TextButton(
        text = promoCode.text,
        onClick = onClick,
        enabled = promoCode.enabled,
        modifier = modifier
            .padding(horizontal = LocalDimensions.current.contentLayoutHorizontalMargin)
            .fillMaxWidth()
    )
}

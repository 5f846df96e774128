/*
 * Draws the payment choice bottom sheet from one PaymentChoiceModels value and hands every tap
 * back through callbacks, holding no state of its own. PaymentChoiceContent lays out, in order,
 * the card row, the optional promo field, the optional on-board row, the optional notice and the
 * button bar. PromoCodeField and PaymentChoiceRow are private pieces it calls. A tap changes
 * nothing on screen by itself: it only reports to the caller, and the sheet shows the change once
 * the caller passes a new state.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.spacing.DividerSpacer
import app.ui.spacing.FooterSpacer
import app.ui.spacing.SectionSpacer
import app.ui.text2.StyledText
import app.textfield.SupportingText
import app.textfield.SupportingTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import paymentchoice.FocusChangeCallback
import paymentchoice.UppercaseTextCallback
import fr.quarevan.app.R
import ui.components.BottomSheetTemplate as BottomSheet
import ui.theme.AppTheme2.IconLocal as LocalDimensions
import ui.theme.AppTheme2.ScaleLocal as LocalColors

/**
 * The payment choice sheet: the account's card (or the prompt to add one), paying in the vehicle
 * where the ride allows it, the notice, and the button that sends the choice back.
 */
@Composable
fun PaymentChoiceContent(
    state: PaymentChoiceModels,
    onSelect: (PaymentChoiceModels.PaymentChoiceItem) -> Unit,
    onToggle: () -> Any?,
    onPromo: (Boolean) -> Unit,
    onPromoChange: (String) -> Unit,
    onPromoClose: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) = BottomSheet(
    title = stringResource(R.string.b2c_checkout_header_how_to_pay),
    onDismiss = onDismiss,
    modifier = modifier,
) {
    // Opens the list of choices; a second DividerSpacer closes it before the button bar.
    DividerSpacer()
    // The card row is drawn whatever hasCard says. It is filled only when selectedItem is
    // WITH_APP, so a null selectedItem leaves every row unfilled.
    PaymentChoiceRow(
        text = state.cardSummary.label,
        iconRes = state.cardSummary.iconRes,
        selected = state.selectedItem == PaymentChoiceModels.PaymentChoiceItem.WITH_APP,
        onClick = { onSelect(PaymentChoiceModels.PaymentChoiceItem.WITH_APP) },
    )
    // The promo field sits between the card row and the on-board row, and only while
    // promoSection.isVisible is true.
    if (state.promoSection.isVisible) {
        PromoCodeField(state.promoSection, onPromo, onPromoChange, onPromoClose)
    }
    // When canPayOnBoard is false the row is left out, not disabled, so a selectedItem of ON_BOARD
    // then fills no row.
    if (state.canPayOnBoard) {
        PaymentChoiceRow(
            text = stringResource(R.string.payment_on_board),
            iconRes = null,
            selected = state.selectedItem == PaymentChoiceModels.PaymentChoiceItem.ON_BOARD,
            onClick = { onSelect(PaymentChoiceModels.PaymentChoiceItem.ON_BOARD) },
        )
    }
    // Copied to a local val so the is-check below can smart-cast it to Notice and read its text;
    // the Hidden case draws nothing.
    val notice = state.payOnBoardNotice
    if (notice is PaymentChoiceModels.PayOnBoardNotice.Notice) {
        StyledText(
            text = notice.text,
            modifier = Modifier.padding(horizontal = LocalDimensions.current.sizing3),
            color = LocalColors.current.onSurface,
        )
    }
    DividerSpacer()
    // Both buttons share one full-width Box: add-card is pinned left and continue is pinned right.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = LocalDimensions.current.sizing3)) {
        // Both flags are needed: with no saved card the add-card button stays hidden even when
        // addCardButtonVisible is true.
        if (state.submitState.addCardButtonVisible && state.cardSummary.hasCard) {
            // onToggle returns Any?, so it is wrapped in a lambda that drops the result and gives
            // onClick a Unit function.
            TextButton(onClick = { onToggle() }, modifier = Modifier.align(Alignment.CenterStart)) {
                Text(text = stringResource(R.string.payment_add_new_card))
            }
        }
        // Continue calls onDismiss, the same callback the sheet's close uses, and is greyed out
        // while continueButtonEnabled is false.
        Button(
            onClick = onDismiss,
            enabled = state.submitState.continueButtonEnabled,
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            Text(text = state.submitState.continueButtonLabel)
        }
    }
    FooterSpacer()
}

/**
 * The promo code typed for the card payment, upper-cased as typed; focusing it starts editing, and leaving it or
 * the keyboard's done key ends the editing, which checks the code. Below it, the check's answer.
 */
@Composable
private fun PromoCodeField(
    section: PaymentChoiceModels.PromoSection,
    onPromo: (Boolean) -> Unit,
    onPromoChange: (String) -> Unit,
    onPromoClose: () -> Unit,
) {
    FooterSpacer()
    // remember, keyed on each callback, keeps one wrapper across recompositions and builds a new
    // one only when that callback changes. With no section.state there is no supporting text and
    // isError is false.
    SupportingTextField(
        value = section.promoCodeText,
        onValueChange = remember(onPromoChange) { UppercaseTextCallback(onPromoChange) },
        modifier = Modifier
            .padding(horizontal = LocalDimensions.current.sizing3)
            .onFocusChanged(remember(onPromo) { FocusChangeCallback(onPromo) }),
        supportingText = section.state?.let { SupportingText(it.information, it.isError) },
        label = stringResource(R.string.payment_form_label),
        isError = section.state?.isError == true,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onPromoClose() }),
    )
}

/** One way to pay; the chosen one is filled. */
@Composable
private fun PaymentChoiceRow(text: String, iconRes: Int?, selected: Boolean, onClick: () -> Unit) {
    // The whole row is the tap target. Because background comes before padding, the fill covers
    // the padded area; a selected row takes the theme's error colour and any other row is
    // transparent.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(if (selected) LocalColors.current.error else Color.Transparent)
            .padding(horizontal = LocalDimensions.current.sizing3, vertical = LocalDimensions.current.sizing2),
    ) {
        // With no icon the spacer is skipped too, so the text starts at the row's padded edge.
        if (iconRes != null) {
            Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(40.dp))
            SectionSpacer()
        }
        StyledText(text = text, color = LocalColors.current.onSurface)
    }
}

package fr.quarevan.app.ui.module.booking.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.booking.edit.OnBookingEditionCellActions
import components.TopBar
import fr.quarevan.app.R

// The names BookingEditScreen reads from its model and actions, and its top bar.

/** The edit screen's top bar: its title and a back button. */
@Composable
internal fun G7AppBar(onBack: () -> Unit) = TopBar(stringResource(R.string.booking_edit_action), onBack = onBack)

internal val BookingEditionUiModel.options: String? get() = option

internal val BookingEditionUiModel.passengerName: String? get() = passenger

/** The driver instruction's card shows whenever the form is filled in advance, with a placeholder when empty. */
internal val BookingEditionUiModel.showDriverInstruction: Boolean get() = preFilledForm != null

internal val BookingEditionUiModel.pickUpDate: String? get() = date

internal val BookingEditionUiModel.pickUpTime: String? get() = null

internal val BookingEditionUiModel.payment: String? get() = paymentChoiceLabel

private val BookingEditionUiModel.priceModel: BookingEditionUiModel.PriceAndDurationUiModel?
    get() = (priceAndDurationState as? BookingEditionState.PriceAndDurationState.Content)?.model

internal val BookingEditionUiModel.price: String? get() = priceModel?.takeIf { it.showPrice }?.price

internal val BookingEditionUiModel.duration: String? get() = priceModel?.duration

internal val OnBookingEditionCellActions.onPayment: () -> Unit get() = onPaymentChoice

/** Submits the edit: whether the terms are accepted and the reference typed. */
internal fun OnBookingEditionCellActions.onSubmit(acceptedTerms: Boolean, reference: String) =
    onValidate.onValueChanged(reference, acceptedTerms)

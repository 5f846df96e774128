package fr.quarevan.app.ui.module.booking.edit

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentSelection

internal suspend fun BookingEditViewModel.bookingEditPaymentChoiceHandler(paymentChoice: PaymentSelection) {
    // The payment choice is applied to current state as a non-reduced update.
    updateState(currentState, false) { it.copy(editedProperties = it.editedProperties.copy(promoCode = (paymentChoice as PaymentSelection.ByCard).promoCode)) }
}

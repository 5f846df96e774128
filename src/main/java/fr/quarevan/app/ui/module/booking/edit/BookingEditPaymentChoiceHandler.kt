package fr.quarevan.app.ui.module.booking.edit

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentSelection
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs

internal suspend fun BookingEditViewModel.bookingEditPaymentChoiceHandler(paymentChoice: PaymentSelection) {
    // The payment choice is applied to current state as a non-reduced update.
    updateState(currentState, false) { it.copy(editedProperties = it.editedProperties.copy(promoCode = (paymentChoice as PaymentSelection.ByCard).promoCode)) }
}

/**
 * What the payment sheet checks a promo code against: the ride as edited (its date, addresses, option and vehicle).
 * Without a vehicle or a located pick-up there is nothing to check a code against, so the sheet offers none.
 */
internal fun BookingEditViewModel.promoCodeContext(booking: app.booking2.Booking): PaymentChoiceArgs.PromoCodeContext {
    val edited = currentState.editedProperties
    val vehicle = edited.vehicle ?: booking.vehicle ?: return PaymentChoiceArgs.PromoCodeContext.Disabled
    val pickUp = edited.pickup ?: booking.pickup.toDestination() ?: return PaymentChoiceArgs.PromoCodeContext.Disabled
    val option = edited.option ?: booking.options?.firstOrNull()
    return PaymentChoiceArgs.PromoCodeContext.Enabled(
        tripDate = (edited.desiredDate ?: booking.startTime)?.let { app.booking2.Schedule.Later(it) } ?: app.booking2.Schedule.Immediate,
        orderPickUpAddress = pickUp,
        orderDropOffAddress = edited.destination ?: booking.destination?.toDestination(),
        selectedOption = vehicle.options.firstOrNull { it.id == option },
        partnerServiceId = null,
        vehicle = vehicle,
    )
}

private fun app.booking2.Booking.BookingAddress.toDestination(): app.booking2.Destination? = location?.let {
    app.booking2.Destination.OnAddress(
        app.booking2.Place3(id = id, coordinates = it, name = label, street = street, city = city, postalCode = postalCode, streetNumber = streetNumber)
    )
}

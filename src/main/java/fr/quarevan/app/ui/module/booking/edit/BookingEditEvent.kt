/*
 * Defines the closed set of events the booking edit screen can emit. Parameterless objects signal
 * a user action, such as opening a picker or validating. Data classes carry the value a picker or
 * flow hands back, so a handler can match each case with an exhaustive when.
 */
package fr.quarevan.app.ui.module.booking.edit

import ixdelix.IxdeLixResult
import app.booking.form.DriverInstructionsResult
import app.elraro.ElraRoResult
import app.meetingpoint.MeetingPoint
import app.optionspicker.OptionsPickerResult
import app.lorberix.picker.LorbeRixPickerResult
import app.vehicles.eta.VehiclesPickerResult

/**
 * Sealed, so a when over these events must cover every subtype, and adding a subtype makes each
 * exhaustive handler fail to compile until it handles the new case.
 */
sealed class BookingEditEvent {
    data object OnPickUpAddress : BookingEditEvent()
    data object OnDropOffAddress : BookingEditEvent()

    /**
     * Data classes compare by their payload, so two result events with equal results are equal,
     * while each data object is a single instance.
     */
    data class OnVehicleResult(val result: VehiclesPickerResult) : BookingEditEvent()
    data object OnVehicle : BookingEditEvent()

    data object OnDate : BookingEditEvent()

    data class OnOptionResult(val result: OptionsPickerResult) : BookingEditEvent()
    data object OnOption : BookingEditEvent()

    data class OnLorbeRixResult(val result: LorbeRixPickerResult) : BookingEditEvent()
    data object OnChangePickUpAddress : BookingEditEvent()
    data object OnChangeDropOffAddress : BookingEditEvent()

    data class OnDriverInstructionsResult(val result: DriverInstructionsResult) : BookingEditEvent()
    data object OnDriverInstructions : BookingEditEvent()

    data class OnSelectMeetingPointResult(val result: MeetingPoint) : BookingEditEvent()

    data object OnPriceAndDuration : BookingEditEvent()
    data object OnPaymentChoice : BookingEditEvent()
    data class OnPaymentIxdeLixResult(val result: IxdeLixResult) : BookingEditEvent()
    data object OnPassenger : BookingEditEvent()
    data class OnPassengerResult(val result: ElraRoResult) : BookingEditEvent()
    data object OnPassengerPhone : BookingEditEvent()
    data object OnTermsOfUse : BookingEditEvent()
    data object OnContactReferent : BookingEditEvent()
    /**
     * Carries whether the terms of use were accepted and a reference that may be null, rather than
     * a picker result.
     */
    data class Validate(val gpAcceptTermsOfUse: Boolean, val aboReference: String?) : BookingEditEvent()
    data object OnCoffee : BookingEditEvent()
    data object OnBriroTec : BookingEditEvent()

    data object OnConfirmVehicleChange : BookingEditEvent()
}

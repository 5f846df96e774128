/*
 * Declares a closed set of event values for the recap screen. These events cover results from
 * pickers and confirmation flows, user taps, and the steps of choosing a vehicle. Because the
 * class is sealed, a when over RecapEvent can be exhaustive, so adding a subtype makes every such
 * when handle it. Data classes and data objects give value equality, so two events with equal
 * fields compare equal. Two subtypes are internal, which keeps them inside this module.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import android.os.Parcelable
import app.booking2.Vehicle2
import app.bookingconfirmation.BookingConfirmationAction
import app.booking.form.DriverInstructionsResult
import app.optionspicker.OptionsPickerResult
import app.elraro.ElraRoResult
import ixdelix.IxdeLixResult
import app.meetingpoint.MeetingPoint
import app.lorberix.picker.LorbeRixPickerResult
import app.ordering.ui.UiModel
import app.geolocation.confirmation.ConfirmationResult
import kotlinx.parcelize.Parcelize
import usecase.BookingResponse

sealed class RecapEvent {
    data class OnSelectMeetingPointResult(
        val meetingPoint: MeetingPoint
    ) : RecapEvent()

    internal data class OnVehicleMoreInfo(
        val vehicle: UiModel.VehicleUiModel
    ) : RecapEvent()

    data class OnGeolocationConfirmationResult(
        val geolocationConfirmationResult: ConfirmationResult
    ) : RecapEvent()

    data class OnBookingConfirmationResult(
        val bookingConfirmationResult: BookingConfirmationAction
    ) : RecapEvent()

    data object OnAllVehiclesExpanded : RecapEvent()

    data class OnPassengerCountChanged(
        val passengerCount: Int
    ) : RecapEvent()

    // Never carries an advertised vehicle; hashing is not supported.
    class SwitchOrderToLaterToSelectVehicle : RecapEvent() {
        /**
         * Any two instances compare equal, so equality checks treat this event as one value even
         * though each construction makes a new object.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is SwitchOrderToLaterToSelectVehicle

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "SwitchOrderToLaterToSelectVehicle(advertisedVehicle=null)"
    }

    internal data class SelectVehicle(
        val vehicle: UiModel.VehicleUiModel
    ) : RecapEvent()

    data object ConfirmSelectVehicle : RecapEvent()

    data object OnVehiclesCollapsed : RecapEvent()

    data object OnBriroTec : RecapEvent()

    data class OnOptionSelected(
        val result: OptionsPickerResult
    ) : RecapEvent()

    data class OnLorbeRixSelected(
        val result: LorbeRixPickerResult
    ) : RecapEvent()

    data class OnPassengerInfoResult(
        val result: ElraRoResult
    ) : RecapEvent()

    data class OnDriverInstructionsResult(
        val result: DriverInstructionsResult
    ) : RecapEvent()

    data object OnTermsOfUse : RecapEvent()

    @Parcelize
    data class Validate(
        val coffeeOnBoard: Boolean,
        val acceptTermsOfUse: Boolean,
        val reference: String?
    ) : RecapEvent(), Parcelable

    data object OnContactReferent : RecapEvent()

    data object OnPriceClick : RecapEvent()

    data class OnSimpleCell(
        val type: RecapLayoutState.CellType
    ) : RecapEvent()

    data class OnPaymentIxdeLixResult(
        val result: IxdeLixResult
    ) : RecapEvent()

    data class OnWarningPopupAcknowledged(
        val neverAskAgain: Boolean,
        val warningPopup: BookingResponse.WarningPopup,
        val vehicle: Vehicle2
    ) : RecapEvent()

    /**
     * Carries the same coffeeOnBoard and reference fields as Validate but no acceptTermsOfUse
     * flag.
     */
    data class OnOrderWithoutDuplicate(
        val coffeeOnBoard: Boolean,
        val reference: String?
    ) : RecapEvent()
}

/*
 * Holds the display-ready values of the booking edition screen as nullable texts and flags. It
 * also nests models for the editable form, the price and duration section, and the arguments each
 * picker screen is opened with. BookingEditionState wraps this model, and the price section's own
 * state sits inside it.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.booking.form.DriverInstructionsArgs
import app.optionspicker.OptionsPickerArgs
import app.meetingpoint.MeetingPointPickerArgs
import app.elraro.ElraRoArgs
import app.lorberix.picker.LorbeRixPickerArgs
import app.vehicles.eta.VehiclesPickerArgs
import dropoff.DropOffInfoArgs

/**
 * The show flags and isOptionEnabled are kept apart from the texts, so a section's visibility is
 * set independently of whether its text is null.
 */
data class BookingEditionUiModel(
    val date: String?,
    val pickUpAddressTitle: String?,
    val pickUpAddressSubtitle: String?,
    val dropOffAddressTitle: String?,
    val dropOffAddressSubtitle: String?,
    val passenger: String?,
    val passengerPhone: String?,
    val showCoffee: Boolean,
    val coffeeOnBoard: Boolean,
    val vehicle: String?,
    val maxVanCapacity: String?,
    val option: String?,
    val briroTec: String?,
    /** indicates if the [reference] View should be displayed */
    val showReference: Boolean,
    /** The default [reference] text to display in the view */
    val referenceHint: String,
    val referenceContentDescription: String,
    val driverInstruction: String?,
    val preFilledForm: EditableFormUiModel?,
    val showTermsOfUse: Boolean,
    val priceAndDurationState: BookingEditionState.PriceAndDurationState?,
    val showSubmitLoading: Boolean,
    val isOptionEnabled: Boolean,
    val paymentChoiceLabel: String?,
    val showPaymentChoice: Boolean,
) {


    /**
     * A sealed set of navigation targets, each carrying the argument object for the screen it
     * opens, so a when expression over it must cover every subtype.
     */
    sealed class BookingEditionArgs2 {
        data class Options(val args: OptionsPickerArgs) : BookingEditionArgs2()

        // The date picker currently takes no arguments
        data class Date(val args: Nothing?) : BookingEditionArgs2()

        data class Passenger(val args: ElraRoArgs) : BookingEditionArgs2()
        data class Vehicle(val args: VehiclesPickerArgs) : BookingEditionArgs2()
        /**
         * Internal, so this target and DriverInstructions can only be built inside this module.
         */
        internal data class LorbeRix(val args: LorbeRixPickerArgs) : BookingEditionArgs2()
        internal data class DriverInstructions(val args: DriverInstructionsArgs) : BookingEditionArgs2()
        data class PickMeetingPoint(val args: MeetingPointPickerArgs) : BookingEditionArgs2()
        data class DropOff(val args: DropOffInfoArgs) : BookingEditionArgs2()
    }

    /**
     * Form values already entered, namely the driver comment and the reference text.
     */
    data class EditableFormUiModel(
        val driverComment: String?,
        val reference: String?
    )

    data class PriceAndDurationUiModel(
        val price: String?,
        val priceContentDescription: String?,
        val showPrice: Boolean,
        val showMoreInformation: Boolean,
        val duration: String?
    )
}

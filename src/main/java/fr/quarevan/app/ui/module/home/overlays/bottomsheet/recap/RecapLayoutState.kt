package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.booking.form.DriverInstructionsArgs
import app.elraro.ElraRoArgs
import app.lorberix.picker.LorbeRixPickerArgs
import app.meetingpoint.MeetingPointPickerArgs
import app.optionspicker.OptionsPickerArgs
import app.ordering.ui.UiModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs

/**
 * What the recap bottom sheet shows, built by RecapUiMapper from RecapViewModel.RecapState.
 */
data class RecapLayoutState internal constructor(
    val header: List<RecapCellModel>,
    val isClubSubscriptionEnabled: Boolean,
    val briroTec: BriroTecModel,
    val isAbo: Boolean,
    val recapHeaderTitle: String,
    val reference: String?,
    val isPriceHidden: Boolean,
    val showPhoneNumberInDriverNotes: Boolean,
    @StringRes val desiredDateTitle: Int,
    val additionalInfo: String?,
    val isAvailable: Boolean,
    val heightFactor: Float,
    internal val vehicles: List<UiModel>,
    val isTaxiOperator: Boolean,
    val recapPriceState: RecapPriceState,
) {

    enum class CellType { PROFILE, PHONE, OPTIONS, DRIVER_INSTRUCTION, PASSENGER_COUNT, PAYMENT, VAN_SIZE }

    enum class CellStatus { DEFAULT, DISABLED, MANDATORY, NOT_FULFILLED }

    /**
     * One tappable cell of the recap header. A cell built without an icon or status has none and
     * is in its default status.
     */
    data class RecapCellModel(
        @DrawableRes val iconRes: Int,
        val title: String?,
        val type: CellType,
        val status: CellStatus,
        val contentDescription: String?,
    ) {
        constructor(title: String?, type: CellType, contentDescription: String?) :
            this(0, title, type, CellStatus.DEFAULT, contentDescription)
    }

    /**
     * The waiting option line: its label, the "from" price, and whether an option is chosen.
     */
    data class BriroTecModel(
        val label: String?,
        val price: String?,
        val isSelected: Boolean,
    )

    sealed class RecapPriceState {
        data object RecapPriceHidden : RecapPriceState()
        data class RecapPriceShown(
            val price: String,
            @DrawableRes val iconRes: Int?,
            val contentDescription: String?,
        ) : RecapPriceState()
    }

    data class InformativeContent(
        val title: String,
        val message: String,
    )

    /**
     * A picker or sheet the recap asks its fragment to open; each case carries that screen's
     * arguments.
     */
    sealed class Error {
        data class TripDateRequested(val args: SelectTripDateArgs) : Error()
        internal data class DriverInstructionsRequested(val args: DriverInstructionsArgs) : Error()
        data class MeetingPointRequested(val args: MeetingPointPickerArgs) : Error()
        data class PickOptionsRequested(val args: OptionsPickerArgs) : Error()
        data class PassengerEditRequested(val args: ElraRoArgs) : Error()
        internal data class RecapStateLoaded(val args: LorbeRixPickerArgs) : Error()
        data class VehicleComparisonRequested(val args: app.comparison.VehicleComparisonArgs) : Error()
        data class PassengerCountRequested(val initialPassengerCount: Int, val maxPassengerCount: Int) : Error()
        data class PaymentChoiceRequested(val args: fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs) : Error()
    }
}

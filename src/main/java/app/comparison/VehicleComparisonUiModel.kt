/*
 * Holds the display data for the vehicle comparison screen: the vehicle list, a one-shot focus
 * event and, optionally, the content of the chosen vehicle. That content wraps a VehicleSelection,
 * which is either one vehicle or a selected vehicle with an alternative. Each vehicle is described
 * by a VehicleContent of preformatted strings and option icons.
 */
package app.comparison

import app.booking2.Vehicle2
import event.Event
import app.vehicle.VehicleUiModel

data class VehicleComparisonUiModel(
    val vehicles: List<VehicleUiModel>,
    val focusOnVehicle: Event<String?>?,
    val selectedVehicleContent: SelectedVehicleContent?,
) {

    data class SelectedVehicleContent(
        val shortDescription: String?,
        val longDescription: String?,
        val content: VehicleSelection,
        val peakHoursMention: String?,
    )

    sealed class VehicleSelection {
        /**
         * Lets callers ask whether any shown vehicle has a peak price without matching on the
         * subtype.
         */
        abstract fun hasPeakHour(): Boolean

        data class SingleVehicle(
            val selectedVehicleContent: VehicleContent,
        ) : VehicleSelection() {
            override fun hasPeakHour(): Boolean = selectedVehicleContent.hasPeakHour
        }

        data class TwoVehicles(
            val selectedVehicleContent: VehicleContent,
            val selectedVehicleLabel: String?,
            val alternativeVehicleContent: VehicleContent,
            val alternativeVehicleLabel: String?,
        ) : VehicleSelection() {
            /**
             * True when either of the two vehicles has a peak hour; the labels do not affect the
             * result.
             */
            override fun hasPeakHour(): Boolean = selectedVehicleContent.hasPeakHour ||
                    alternativeVehicleContent.hasPeakHour
        }
    }

    data class VehicleContent(
        val price: String?,
        val pricePeak: String?,
        val maxPassengerAmount: String?,
        val luggage: String?,
        val englishSpeakingIcon: OptionIcon,
        val animalAcceptedIcon: OptionIcon,
        val thirdPartyPayingIcon: OptionIcon,
        val childSeatIcon: OptionIcon,
        val protectionWallIcon: OptionIcon,
        val hasPeakHour: Boolean,
        val priceDetails: String? = null,
        val peakHoursMention: String? = null,
    )

    data class OptionIcon(val iconRes: Int, val isEnabled: Boolean)
}

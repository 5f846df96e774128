/*
 * Builds the taxi's vehicle description and plate text for display, or returns null when brand,
 * color and plate are all missing.
 */
package app.ui.booking

import android.content.res.Resources
import app.booking2.Taxi
import fr.quarevan.app.R

class BookingTaxiUiMapper(
    private val resources: Resources
) {

    fun Taxi.toTaxiUiModel(displayVehiclePlate: Boolean): BookingTaxiUiModel? {
        val vehicleColor = vehicleColor
        val licensePlate = vehiclePlateNumber
        if (vehicleBrand.isNullOrEmpty() && vehicleColor.isNullOrEmpty() && licensePlate.isNullOrEmpty()) {
            return null
        }
        // Color is shown only alongside a brand, so a color without a brand gives null info.
        val infoText = vehicleBrand?.takeIf { it.isNotEmpty() }?.run {
            if (!vehicleColor.isNullOrEmpty())
                resources.getString(R.string.booking_vehicle_template, this, vehicleColor)
            else
                this
        }
        val licensePlateText = if (licensePlate.isNullOrEmpty()) {
            null
        } else {
            // With displayVehiclePlate the raw plate is used; otherwise the plate is wrapped in
            // the plate template string.
            if (displayVehiclePlate)
                licensePlate
            else resources.getString(R.string.booking_vehicle_template_license_plate, licensePlate)
        }
        return BookingTaxiUiModel(
            info = infoText,
            plateNumber = licensePlateText
        )
    }

}

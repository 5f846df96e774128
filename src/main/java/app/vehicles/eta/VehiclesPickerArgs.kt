/*
 * Parcelable launch arguments for the vehicle picker, carrying candidate vehicle ids, the
 * preselected id, display flags, pickup place and an optional desired date.
 */
package app.vehicles.eta

import android.os.Parcelable
import app.booking2.AddressId
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class VehiclesPickerArgs(
    val vehicleIds: ArrayList<String>,
    val selectedVehicleId: String?,
    val showPrice: Boolean,
    val isDuringPeakHour: Boolean,
    val isShowMoreInfoEnabled: Boolean,
    val isOperatedInHouse: Boolean,
    val pickUpLocationId: PickUpLocationId,
    val desiredDate: ZonedDateTime?
) : Parcelable {

    /**
     * Pickup is either a POI id string or an AddressId.
     */
    sealed class PickUpLocationId : Parcelable {
        @Parcelize
        data class Poi(val id: String) : PickUpLocationId()

        @Parcelize
        data class Address(val id: AddressId) : PickUpLocationId()
    }
}

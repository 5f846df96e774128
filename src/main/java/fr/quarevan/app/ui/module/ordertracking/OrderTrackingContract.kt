package fr.quarevan.app.ui.module.ordertracking

import app.booking2.BookingId
import app.booking2.Coordinates
import app.booking2.PolylineParcelable
import app.pipeline.ConfirmationDialog
import androidx.annotation.DrawableRes
import app.taxi.CameraTarget
import app.taxi.TaxiState
import com.google.android.gms.maps.model.LatLng

/**
 * What the tracking screen draws: the map and bottom sheet while a booking is followed, nothing
 * otherwise.
 */
data class OrderTrackingContract(
    val state: OrderTrackingState,
    val entry: OrderTrackingEntry? = null,
    val item: OrderTrackingItem? = null,
    val callDialog: ConfirmationDialog? = null,
    val showCancelDialog: Boolean = false,
    val screenState: fr.quarevan.app.ui.module.ordertracking.OrderTrackingState? = null,
) {

    /** The followed booking as the sheet shows it: status, driver and vehicle, pickup. */
    data class OrderTrackingEntry(
        val status: String,
        val driverInfo: DriverInfo?,
        val address: String?,
        val addressDetails: String?,
        val meetingPointId: String?,
        val isCancellable: Boolean,
    )

    /** The driver's picture, the arrival time and the driver, vehicle and plate line. */
    data class DriverInfo(@DrawableRes val image: Int, val dateTime: String, val vehicleDetails: String)

    sealed class OrderTrackingState {
        data class OrderTrackingActive(
            val mapItem: MapItem,
            val events: List<OrderTrackingEvent>,
        ) : OrderTrackingState()

        data object OrderTrackingIdle : OrderTrackingState()
    }

    data class MapItem(
        val cameraTarget: CameraTarget,
        val position: LatLng,
        val taxiState: TaxiState,
    )

    /** One action button of the sheet: its label and the marker it sends. */
    data class OrderTrackingEvent(val label: String, val marker: OrderTrackingMarker) {
        sealed class OrderTrackingMarker {
            data class OrderTrackingTappedMarker(val driverId: BookingId) : OrderTrackingMarker()
            data class OrderTrackingOtherMarker(val assistanceId: BookingId) : OrderTrackingMarker()
        }
    }

    /** The message or dialog shown over the screen. */
    sealed class OrderTrackingItem {
        data class Text(val text: String) : OrderTrackingItem()
        data class Dialog(val message: String, val confirm: String, val dismiss: String) : OrderTrackingItem()
        data class OrderTrackingItemValue(@JvmField val itemId: Int) : OrderTrackingItem()
    }

    /** Route from the taxi computed for the animated marker. */
    class AnimatedMarker internal constructor(internal val polyline: PolylineParcelable, val hasDriver: Boolean)

    /** Taxi shown as a single icon at coordinates, turned by bearing. */
    data class BookingHolder(val coordinates: Coordinates, val bearing: Float)
}

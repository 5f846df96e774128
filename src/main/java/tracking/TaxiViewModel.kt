/*
 * Holds the tracking state shared with MarkerUpdateContinuation: the last user and marker
 * locations, the TaxiLocations history, and mutable flows exposed read-only to observers.
 * handleEvent only stores incoming locations or resets the two flags. MarkerUpdateContinuation
 * writes the marker flows.
 */
package tracking

import androidx.lifecycle.ViewModel
import app.booking2.Coordinates
import app.navigation2.UiEventHandler
import app.geo.DistanceComputer
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TaxiViewModel(
    val distanceComputer: DistanceComputer,
    val taxiMarkerComputer: TaxiMarkerComputer,
    val taxiLocations: TaxiLocations
) : ViewModel(), UiEventHandler<MapAction> {

    internal var mapController: Job? = null

    /**
     * This is set from UserLocationUpdated. MarkerUpdateContinuation reads it to place the marker
     * while the user is aboard.
     */
    internal var displayLocation: Coordinates? = null
    /**
     * This is set from OnTaxiMarkerMoved. It serves as the route destination and as the within-10
     * cut-off that stops animated updates.
     */
    internal var destinationLocation: Coordinates? = null

    // AnimatedMarker
    internal val animatedMarkerState = MutableStateFlow<OrderTrackingContract.AnimatedMarker?>(null)
    /**
     * The internal mutable flow lets code in the same module write markers, while observers get
     * only this read-only view.
     */
    val animatedMarkerFlow = animatedMarkerState.asStateFlow()

    // ShowSimpleMarker
    internal val simpleMarkerState = MutableStateFlow<OrderTrackingContract.BookingHolder?>(null)
    val simpleMarkerFlow = simpleMarkerState.asStateFlow()

    // FollowBooking
    private val followMarkerEnabled = MutableStateFlow(false)
    val followMarkerEnabledFlow = followMarkerEnabled.asStateFlow()

    // UserInteractingWithMap
    private val userInteracting = MutableStateFlow(false)
    val userInteractingFlow = userInteracting.asStateFlow()

    override fun handleEvent(action: MapAction) {
        when (action) {
            is MapAction.UserLocationUpdated -> {
                displayLocation = action.location
            }

            is MapAction.OnUserInteractingWithMap -> {
                userInteracting.value = false
                followMarkerEnabled.value = false
            }

            is MapAction.OnTaxiMarkerMoved -> {
                destinationLocation = action.location
            }
        }
    }
}

/*
 * Runs one marker refresh for a booking. It picks where the taxi marker should sit, asks
 * TaxiMarkerComputer for a simple or an animated marker, and publishes the result into the view
 * model's state flows. It then records the point in the shared TaxiLocations history. Because it
 * reads displayLocation, destinationLocation and that history from the view model, each run
 * depends on earlier events and earlier runs.
 */
package tracking

import app.booking2.Address
import app.booking2.Booking
import app.booking2.Coordinates
import booking.BookingAssignmentChecks
import tracking.TaxiMarkerComputer.ComputeResult

class MarkerUpdateContinuation(
    private val state: Booking,
    private val viewModel: TaxiViewModel,
    private val userLocation: Coordinates
) {
    suspend fun execute() {
        // Get state attributes
        val taxiLocation: Coordinates? = state.taxi?.location
        // Nothing is computed unless the taxi has both a driver first name and a location.
        if (state.taxi?.driverFirstName == null || taxiLocation == null) return

        // Are we near one of the known locations?
        val isNearKnownLocation = viewModel.taxiLocations.isLocationNearKnown(taxiLocation)
        val isInitialLocation = viewModel.taxiLocations.isInitialState()
        val isAssigned = BookingAssignmentChecks().isAssigned(state)
        val isAboard = state.userFriendlyState == Booking.UserFriendlyState.ABOARD
        val isRideArrived = state.taxi?.state == Address.ARRIVED
        // A simple marker applies when the user is aboard, or when the taxi is assigned and has
        // not yet arrived.
        val simpleMarkerRequired = isAboard || (isAssigned && !isRideArrived)

        val newMarkerLocationSource =
            if (isInitialLocation || (isNearKnownLocation && viewModel.taxiLocations.locations.size == 1)) {
                if (isAssigned) {
                    // Assigned, we display the taxi icon going towards the user
                    val middleBearing = viewModel.distanceComputer.bearingBetween(taxiLocation, userLocation)
                    // Flips the bearing to the opposite direction. For example, 30 becomes -150
                    // and -90 becomes 90.
                    val opposite = if (middleBearing > 0) middleBearing - 180 else middleBearing + 180
                    viewModel.distanceComputer.pointAtBearing(
                        taxiLocation,
                        opposite,
                    )
                } else if (isAboard) {
                    // Aboard, we display the marker as the user moves
                    val currentLocation = viewModel.displayLocation
                    if (currentLocation != null) {
                        // While aboard, the user's displayed position stands in for the taxi when
                        // it is under 25 away.
                        if (viewModel.distanceComputer.distanceBetween(taxiLocation, currentLocation) < 25) {
                            currentLocation
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    taxiLocation
                }
            } else {
                null
            } ?: taxiLocation

        val updateDestLocation: Coordinates? = viewModel.destinationLocation

        // There are three cases. A simple marker is built when there is no history yet, a simple
        // marker is built at the destination once the ride has arrived, and otherwise an animated
        // path is built from an older history point.
        val result = if (viewModel.taxiLocations.locations.isEmpty() && simpleMarkerRequired) {
            viewModel.taxiMarkerComputer.computeSimpleMarker(newMarkerLocationSource, userLocation, updateDestLocation)
        } else if (isRideArrived && updateDestLocation != null) {
            /*
             * The driver is at the destination, a simple marker is computed there.
             */
            viewModel.taxiMarkerComputer.computeSimpleMarker(updateDestLocation, userLocation, updateDestLocation)
        } else {
            // Compute the animated marker if needed
            val shouldUpdate =
                (updateDestLocation == null || viewModel.distanceComputer.distanceBetween(newMarkerLocationSource, updateDestLocation) >= 10) // Too Close from destination, don't update
            // Take care of the start location
            val startLocation = viewModel.taxiLocations.locations.getOrNull(viewModel.taxiLocations.locations.size - 3)
                ?: viewModel.taxiLocations.locations.firstOrNull()
            // The start is the third-from-last history entry, or the first entry when fewer than
            // three exist; with 5 entries, index 2 is used. Nothing is computed when the marker is
            // within 10 of the destination.
            if (shouldUpdate && startLocation != null) {
                viewModel.taxiMarkerComputer.computeAnimatedMarker(state, updateDestLocation, startLocation, newMarkerLocationSource)
            } else {
                ComputeResult.NoResult
            }
        }

        // NoResult leaves both flows holding whatever they held before.
        when (result) {
            is ComputeResult.NoResult -> {}
            is ComputeResult.SimpleMarker -> viewModel.simpleMarkerState.value = result.marker
            is ComputeResult.AnimatedMarker -> viewModel.animatedMarkerState.value = result.animatedMarker
        }

        // Push last location
        if (isInitialLocation) {
            // The first fix is always stored. Later points are stored only when they are not near
            // the last entry, which keeps near-duplicate points out of the history.
            viewModel.taxiLocations.onNewLocation(newMarkerLocationSource)
        } else if (!viewModel.taxiLocations.isLocationNearKnown(newMarkerLocationSource)) {
            viewModel.taxiLocations.onNewLocation(newMarkerLocationSource)
        }
    }
}

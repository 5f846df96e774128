/*
 * Runs a POI suction for one location through the view model's use case. It then either passes the
 * result to the view model or falls back to location updates.
 */
package address

import app.address5.SuctionPlanner
import app.booking2.Coordinates
import app.booking2.MapFocus

class InitialCameraLoader(
    private val location: Coordinates,
    private val viewModel: MapViewModel,
    private val request: MapFocus.PositionFocus,
) {
    suspend fun load() {

        val suctionRequest = SuctionPlanner.Request(location = location)
        val suctionResult = this.viewModel.performPoiSuction.executeSafely(suctionRequest)

        // On failure, location updates start for the same request and then the loading flag is set
        // to true. On success, the result goes to `handleLocationResult` together with the
        // request.
        suctionResult.foldSuspend(
            ifFailure = {

                this.viewModel.startLocationUpdate(location , request)
                this.viewModel.mutableIsLoading.value = true
            },
            ifSuccess = {
                this.viewModel.handleLocationResult(it, request)
            }
        )


    }

}

/*
 * Forwards each location state from the fragment's geolocator to the address view model as a
 * user-location event, but only while the fragment is at least started.
 */
package homemap

import address.MapEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.home.map.HomeMapFragment

class MapStateCollectorStarter(
    private val fragment: HomeMapFragment,
) {
    suspend operator fun invoke() {
        // The collection is cancelled when the fragment drops below STARTED and restarted when it
        // returns, and the call suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.geoLocator
                .locationState()
                .collect { locationState ->
                    fragment.addressViewModel.onMapEvent(
                        MapEvent.UserLocationUpdated(
                            accuracyRadius = locationState.accuracyRadius,
                            location = locationState.updatedLocation,
                            isEnabled = locationState.isDefault,
                            isFirstUpdate = locationState.isInitial,
                        ),
                    )
                }
        }
    }
}

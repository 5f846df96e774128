/*
 * Sends device location updates to the address view model while the search fragment is at least
 * started. The outer class ties the work to the lifecycle, the inner class collects the location
 * flow, and the innermost class forwards each value as MapAction.LocationUpdated.
 */
package app.searchaddress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.location.LocationState
import ui.destination.MapAction
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import kotlinx.coroutines.flow.FlowCollector

internal class LocationObserverLambda(private val fragment: SearchAddressFragment) {

    suspend fun invoke() {
        // repeatOnLifecycle runs the block each time the fragment reaches STARTED and cancels it
        // when the fragment drops below that state, so collection pauses in the background.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LocationCollectionLambda(fragment).invoke()
        }
    }

    private class LocationCollectionLambda(private val fragment: SearchAddressFragment) {

        suspend fun invoke() {
            fragment.geoLocator.observeLocation().collect(LocationEmitter(fragment))
        }

        private class LocationEmitter(private val fragment: SearchAddressFragment) :
            FlowCollector<LocationState> {

            override suspend fun emit(value: LocationState) {
                fragment.addressViewModel.dispatch(MapAction.LocationUpdated(value.updatedLocation))
            }
        }
    }
}

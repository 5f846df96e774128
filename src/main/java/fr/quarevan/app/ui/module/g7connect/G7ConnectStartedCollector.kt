/*
 * Sends each location flow update to the view model as a LocationUpdatedEvent, collecting only
 * while the fragment is at least STARTED and starting again on each start.
 */
package fr.quarevan.app.ui.module.g7connect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class G7ConnectStartedCollector(
    private val fragment: G7ConnectFragment,
) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.geoLocator.locationFlow
                .collect { with(fragment) { viewModel.onAction(G7ConnectEvent.LocationUpdatedEvent(it.updatedLocation)) } }
        }
    }
}

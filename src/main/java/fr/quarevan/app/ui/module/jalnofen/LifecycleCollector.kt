/*
 * Passes each location update to the view model as OnLocationUpdated. It collects only while the
 * fragment's view lifecycle is at least STARTED and starts collecting again each time the view
 * returns to that state.
 */
package fr.quarevan.app.ui.module.jalnofen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
    private val fragment: JalnoFenFragment,
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.geoLocator.locationUpdates().collect {
                fragment.viewModel.onEvent(JalnoFenEvent.OnLocationUpdated(it.getUpdatedLocation()))
            }
        }
    }
}

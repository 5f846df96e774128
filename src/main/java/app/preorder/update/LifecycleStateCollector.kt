/*
 * While the fragment is at least CREATED, every geoLocator location goes to the G7Connect access
 * view model as a UserLocationUpdated event. collect() suspends until the lifecycle is destroyed.
 */
package app.preorder.update

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import app.g7connect.G7ConnectEvent

class LifecycleStateCollector(
    private val fragment: PreOrderOverlayFragment,
) {
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.geoLocator.locationFlow.collect {
                fragment.g7ConnectAccessViewModel.value.onAction(
                    G7ConnectEvent.UserLocationUpdated(it.updatedLocation),
                )
            }
        }
    }
}

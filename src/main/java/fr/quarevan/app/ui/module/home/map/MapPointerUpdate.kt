/*
 * Syncs the map with a home command's phase once the map is ready. When the phase shows the
 * pointer, it makes the pointer visible, hands the map a MarkerClickHandler through A and clears
 * the compose view's offsets. Otherwise it passes null through A and hides the pointer. In both
 * cases it then reports the phase to the map orchestrator.
 */
package fr.quarevan.app.ui.module.home.map

import android.view.View
import homemap.MarkerClickHandler
import app.home.state.HomeStateViewModel
import map.awaitMap

internal class MapPointerUpdate(
    private val fragment: HomeMapFragment,
    private val state: HomeStateViewModel.HomeCommand,
) {

    suspend operator fun invoke() {
        fragment.updateMyLocationEnabled()

        val mapView = fragment.binding.map
        // This suspends until the map is available, so none of the changes below run before then.
        val googleMap = mapView.awaitMap()
        if (state.phase.mapPointerVisible) {
            val pointer = fragment.binding.mapPointer
            pointer.visibility = View.VISIBLE
            googleMap.A(MarkerClickHandler(fragment))

            with(fragment.binding.composeView) {
                translationX = 0.0f
                translationY = 0.0f
            }
        } else {
            googleMap.A(null)

            val pointer = fragment.binding.mapPointer
            pointer.visibility = View.GONE
        }

        fragment.mapOrchestratorViewModel.onEvent(
            event = MapEvent.OnHomeStateChanged(
                state.phase,
            ),
        )
    }
}

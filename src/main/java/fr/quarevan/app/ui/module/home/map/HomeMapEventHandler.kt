/*
 * Reacts to camera events from the home map. Every event first pushes the current visible bounds
 * into the fragment's view model. A user drag then does one of two things: if the current
 * command's phase shows the map pointer, it restarts the camera-target update job; otherwise it
 * tells the address view model that the camera moved. When a marker target is reached, its title
 * and description fill the pointer indicator and that marker is hidden.
 */
package fr.quarevan.app.ui.module.home.map

import address.MapEvent as AddressAction
import address.CameraUpdate
import app.map.camera.CameraEvent
import homemap.CameraTargetUpdater
import kotlinx.coroutines.launch
import ktx.viewLifecycleScope
import app.dordenix.PointerIndicatorAction
import app.home.mapPointerVisible

class HomeMapEventHandler(
    val fragment: HomeMapFragment,
) {

    suspend fun handleAction(
        action: CameraEvent,
    ) {
        // The bounds are sent before the branch, so they stay current for every event type,
        // including the ones that are otherwise ignored.
        val visibleRegion = fragment.cameraTracker.getVisibleBounds()
        fragment.viewModel.dispatchAction(
            action = MapEvent.UpdateVisibleRegion(
                visibleRegionUiModel = visibleRegion,
            ),
        )

        when (action) {
            is CameraEvent.DraggedByUser -> {
                val command = fragment.homeStateOrchestrator.commands.value
                if (command?.phase?.mapPointerVisible == true) {
                    // The previous job is cancelled first, so a new drag replaces an update still
                    // running rather than running alongside it, and the new job is tied to the
                    // view lifecycle.
                    fragment.markersJob?.cancel()
                    fragment.markersJob = fragment.viewLifecycleScope.launch {
                        CameraTargetUpdater(fragment)()
                    }
                } else {
                    fragment.addressViewModel.onAction(
                        AddressAction.OnCameraMoved,
                    )
                }
            }

            is CameraEvent.TargetReached -> {
                when (val target = action.target) {
                    is CameraUpdate.Target.Marker -> {
                        fragment.pointerIndicatorViewModel.dispatch(
                            PointerIndicatorAction.SetContent(
                                title = target.title,
                                description = target.description,
                            ),
                        )
                        // Keys are matched by their id, not by key equality. If no key has the
                        // target's id, nothing is hidden.
                        val markerMap = fragment.markerManager.markers.primary
                        markerMap.keys.firstOrNull { it.id == target.markerId }
                            ?.let { markerMap[it] }?.let { marker ->
                                marker.setVisible(false)
                            }
                    }

                    else -> {
                        // no-op
                    }
                }
            }

            else -> {
                // no-op
            }
        }
    }
}

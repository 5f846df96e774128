/*
 * Applies the result of a settled camera to the fragment. For Idle, it launches a coroutine that
 * reports the map point under the pointer view and the current zoom to the view model as
 * MapPointerMoved. For TargetReached, it labels the pointer indicator with the target and hides
 * that target's marker.
 */
package fr.quarevan.app.ui.module.jalnofen

import camera.MapCamera
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import extensions.viewLifecycleScope
import kotlinx.coroutines.launch
import app.dordenix.PointerIndicatorAction
import mapsupport.awaitMap
import maputils.getCenterLatLng

class CameraMover (
    val fragment: JalnoFenFragment,
    val googleMap: GoogleMap,
) {
    fun moveCamera(cameraPosition: CameraPosition, target: CameraTarget) {
        when (target) {
            is CameraTarget.Idle -> {
                fragment.viewLifecycleScope.launch {
                    // Suspends until the map view returns its map. The zoom comes from that map,
                    // while the center is computed from the googleMap given to the constructor,
                    // measured against the mapPointer view.
                    val awaitedMap = fragment.binding.map.awaitMap()
                    val center = getCenterLatLng(googleMap, fragment.binding.mapPointer)

                    fragment.viewModel.onEvent(
                        JalnoFenEvent.MapPointerMoved(
                            center = center,
                            zoom = MapCamera.Zoom.Level(awaitedMap.cameraPosition.zoom),
                        )
                    )
                }
            }
            is CameraTarget.TargetReached -> {
                fragment.mapPointerIndicatorProvider.value.dispatch(
                    PointerIndicatorAction.SetContent(title = null, contentDescription = target.target.getPointerIndicatorLabel())
                )
                // Only marker pointers have a drawn marker to hide. It stays hidden until the next
                // camera move start, when CameraIdleListener makes every marker visible again.
                if (target.target is JalnoFenUiModel.MapPointer.MarkerPointer) fragment.mapPainter.hideMarker(target.target.id)
            }
        }
    }
}

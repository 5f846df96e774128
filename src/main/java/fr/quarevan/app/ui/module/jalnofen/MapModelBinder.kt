/*
 * Moves the map camera to a pointer model once the map is ready, and records the model as the
 * observer's pending target before the move.
 */
package fr.quarevan.app.ui.module.jalnofen

import map.awaitMap
import maps.MapCameraUtils

internal class MapModelBinder(
    private val fragment: JalnoFenFragment,
    private val model: JalnoFenUiModel.MapPointer
) {

    suspend fun bind() {
        val mapSupportFragment = fragment.binding.map
        mapSupportFragment.awaitMap()
        fragment.fragmentObserver.pendingTarget = model
        MapCameraUtils.moveCameraTo(
            map = fragment.fragmentObserver.googleMap,
            target = model.coordinates,
            radius = model.zoom,
            animate = model.isAnimate,
            debounceDelay = CAMERA_MOVE_DEBOUNCE_DELAY,
        )
        // A pointer placed on an existing marker hides that marker, so only the pointer shows at
        // that spot.
        if (model is JalnoFenUiModel.MapPointer.Marker) {
            fragment.mapPainter.hideMarker(model.id)
        }
    }
}

/*
 * Keeps the renderer's overlay views aligned with the map: start runs one update right away, then
 * reruns updateMarkers whenever the map holder's refresh flow or booking state flow emits. Every
 * call passes the same constructor values, so the views always follow the same coordinates and
 * offsets. All three coroutines belong to the given scope and stop when it is cancelled.
 */
package app.map.camera

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import app.booking2.Coordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MarkerRefreshJob(
    private val renderer: MapMarkerRenderer,
    private val composeView: ComposeView,
    private val position: Coordinates,
    private val verticalOffset: Int,
    private val horizontalOffset: Int,
    private val close: ConstraintLayout,
    private val closeCoord: Coordinates?,
    private val xOffset: Int?,
    private val yOffset: Int?
) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            renderer.updateMarkers(composeView, position, verticalOffset, horizontalOffset, close, closeCoord, xOffset, yOffset)
        }
        // collect returns only when its flow completes, so each flow needs its own coroutine to be
        // observed alongside the other.
        scope.launch {
            renderer.map.refreshFlow.collect {
                renderer.updateMarkers(composeView, position, verticalOffset, horizontalOffset, close, closeCoord, xOffset, yOffset)
            }
        }
        scope.launch {
            renderer.map.bookingStateFlow.collect {
                renderer.updateMarkers(composeView, position, verticalOffset, horizontalOffset, close, closeCoord, xOffset, yOffset)
            }
        }
    }
}

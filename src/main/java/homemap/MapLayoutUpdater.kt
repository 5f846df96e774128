/*
 * Applies map layout attributes to the fragment's views and then may report the camera as idle.
 * The map padding is always applied. The pointer margins change only when the pointer is taller
 * than the configured top and bottom margins combined. Camera idleness is reported whenever a
 * camera manager exists, or otherwise when the current booking phase tracks the camera and a last
 * camera target is known.
 */
package homemap

import android.view.ViewGroup
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import app.home.state.HomeStateViewModel
import mapext.setMapPadding

internal class MapLayoutUpdater(
    private val fragment: HomeMapFragment,
    private val markerState: HomeStateViewModel.MapAttributes?,
) {
    suspend fun run() {
        // Throws if the attributes are null, so callers must build this only with a non-null
        // MapAttributes.
        val attributes = markerState!!
        val padding = attributes.mapPadding
        fragment.binding.map.setMapPadding(padding.left, padding.top, padding.right, padding.bottom)
        val pointerIndicator = fragment.binding.pointerIndicator
        val pointerHeight = pointerIndicator.height
        val margin = attributes.mapPointerMargin
        // Example: a pointer 120 px tall with margins 40 + 40 = 80 gets them applied. A pointer
        // not yet laid out has height 0 and is skipped.
        if (pointerHeight > margin.top + margin.bottom) {
            val pointerLayout = fragment.binding.pointerLayout
            val params =
                pointerLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                margin.top,
                params.rightMargin,
                margin.bottom,
            )
            // The params are reassigned so the new margins take effect in the layout.
            pointerLayout.layoutParams = params
        }

        val p = fragment.mapController
        val cameraManager = p.cameraManager
        if (cameraManager != null) {
            p.notifyCameraIdle()
        } else {
            // A null command or a null phase leaves step null, and then no idle notification is
            // sent.
            val step = (fragment.homeStateOrchestratorViewModel.homeCommand.value as HomeStateViewModel.HomeCommand?)
                ?.phase
            if (step != null && step.tracksCamera && p.lastCameraTarget != null) {
                p.notifyCameraIdle()
            }
        }
    }
}

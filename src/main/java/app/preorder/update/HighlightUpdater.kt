package app.preorder.update

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayViewModel
import app.location.permission.PermissionResult

class HighlightUpdater(
    private val highlighted: Boolean,
) : (PreOrderOverlayViewModel.ViewState) -> PreOrderOverlayViewModel.ViewState {
    override fun invoke(update: PreOrderOverlayViewModel.ViewState): PreOrderOverlayViewModel.ViewState {
        // My location is only shown when enabled and the location permission is granted
        val enabled = update.locationPermissionsState is PermissionResult.Granted
        // isLocationEnabled keeps the raw flag, but showMyLocation also needs permission:
        // highlighted without permission gives false and true.
        return update.copy(showMyLocation = highlighted && enabled, isLocationEnabled = highlighted)
    }
}

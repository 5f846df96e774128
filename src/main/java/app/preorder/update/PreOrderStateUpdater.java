/*
 * Reducer for PreOrderOverlayViewModel.ViewState that returns a copy with two flags replaced. The
 * second flag always equals enabled, and the first is true only when location permission is
 * Granted and enabled is true.
 */
package app.preorder.update;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayViewModel;

import kotlin.jvm.functions.Function1;

import app.location.permission.PermissionResult;

public final class PreOrderStateUpdater implements Function1 {
    public final boolean enabled;

    public PreOrderStateUpdater(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        PreOrderOverlayViewModel.ViewState viewState = (PreOrderOverlayViewModel.ViewState) obj;
        // Worked case: enabled true with permission denied makes this false while the next flag
        // stays true. enabled false makes both false.
        boolean z = (viewState.locationPermissionsState instanceof PermissionResult.Granted) && this.enabled;
        boolean z2 = this.enabled;
        // Mask 39 keeps the current values of all fields except the two flags passed here
        return PreOrderOverlayViewModel.ViewState.copy$default(viewState, false, 0, 0, z, z2, null, 39);
    }
}

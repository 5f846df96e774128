/*
 * Wraps a stored value and a kind code as a one-argument function, used either as a semantics
 * block or as a view-state update.
 */
package app.route.ui

import O0.z_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.location.permission.PermissionResult
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayViewModel

// Shared lambda body: kind 0 fills in semantics, any other kind updates the pre-order view state.
class ActionLambda(
    val value: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        if (this.kind != 0) {
            val receiver = p1 as PreOrderOverlayViewModel.ViewState
            val result = this.value as PermissionResult
            // showMyLocation needs both conditions: location enabled with a Granted result gives
            // true, and location enabled with any other result gives false.
            return receiver.copy(
                showMyLocation = receiver.isLocationEnabled && result is PermissionResult.Granted,
                locationPermissionsState = result
            )
        }
        // Casting value to a non-null String throws if value is null.
        z_2.g(p1 as SemanticsPropertyReceiver, this.value as String)
        return Unit
    }
}

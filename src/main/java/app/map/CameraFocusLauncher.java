/*
 * Defers a camera animation until it is invoked. Each call builds a new FitBoundsAnimation from
 * the stored camera state and place catalog, then hands it to f_2.b along with the stored scope.
 */
package app.map;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import Pi.f_2;
import Ui.c_2;

public final class CameraFocusLauncher implements Function0 {
    public final c_2 scope;
    public final PlaceCatalog cameraTarget;
    public final CameraPositionState cameraPositionState;

    /**
     * The parameter order here is scope, camera state, target, which differs from the field
     * declaration order, so callers must follow this order.
     */
    public CameraFocusLauncher(c_2 scope, CameraPositionState cameraPositionState, PlaceCatalog cameraTarget) {
        this.scope = scope;
        this.cameraTarget = cameraTarget;
        this.cameraPositionState = cameraPositionState;
    }

    @Override
    public final Object invoke() {
        PlaceCatalog cameraTarget = this.cameraTarget;
        CameraPositionState cameraPositionState = this.cameraPositionState;
        // A new animation object is made on every invoke, so repeated calls never share one. The
        // middle constructor argument is always null.
        FitBoundsAnimation fitBoundsAnimation = new FitBoundsAnimation(cameraPositionState, null, cameraTarget);
        f_2.b(scope, null, null, fitBoundsAnimation, 3);
        return Unit.INSTANCE;
    }
}

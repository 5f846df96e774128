/*
 * When invoked, it builds an AnimateToRandomPlace from the stored camera state and place catalog
 * and hands it, together with the stored scope, to f_2.b. Construction does nothing but store the
 * three values.
 */
package app.map;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import Pi.f_2;
import Ui.c_2;

public final class CameraUpdateLauncher implements Function0 {
    public final c_2 scope;
    public final CameraPositionState cameraPositionState;
    public final PlaceCatalog cameraTarget;

    public CameraUpdateLauncher(c_2 scope, CameraPositionState cameraPositionState, PlaceCatalog cameraTarget) {
        this.scope = scope;
        this.cameraPositionState = cameraPositionState;
        this.cameraTarget = cameraTarget;
    }

    @Override
    public final Object invoke() {
        PlaceCatalog cameraTarget = this.cameraTarget;
        CameraPositionState cameraPositionState = this.cameraPositionState;
        // Each invocation allocates its own animation, with a null middle argument, so no state
        // carries over from an earlier call.
        AnimateToRandomPlace animateToRandomPlace = new AnimateToRandomPlace(cameraPositionState, null, cameraTarget);
        f_2.b(scope, null, null, animateToRandomPlace, 3);
        return Unit.INSTANCE;
    }
}

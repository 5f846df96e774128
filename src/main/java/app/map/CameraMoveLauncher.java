/*
 * Holds a scope, camera state and place catalog. On each invoke, it creates a ZoomRandomly
 * animation from them and passes it with the scope to f_2.b.
 */
package app.map;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import Pi.f_2;
import Ui.c_2;

public final class CameraMoveLauncher implements Function0 {
    public final c_2 scope;
    public final CameraPositionState cameraPositionState;
    public final PlaceCatalog cameraTarget;

    /**
     * Arguments arrive as scope, camera state, target, which is the same order the fields use.
     */
    public CameraMoveLauncher(c_2 scope, CameraPositionState cameraPositionState, PlaceCatalog cameraTarget) {
        this.scope = scope;
        this.cameraPositionState = cameraPositionState;
        this.cameraTarget = cameraTarget;
    }

    @Override
    public final Object invoke() {
        PlaceCatalog cameraTarget = this.cameraTarget;
        CameraPositionState cameraPositionState = this.cameraPositionState;
        // Constructed anew on every call, with null as its second argument and the camera state
        // before the target.
        ZoomRandomly zoomRandomly = new ZoomRandomly(cameraPositionState, null, cameraTarget);
        f_2.b(scope, null, null, zoomRandomly, 3);
        return Unit.INSTANCE;
    }
}

// Stand-in for O.i3_2, the shrunk name of androidx.compose.material.ScaffoldKt. Forwards to the
// real function with the real composer; the shrunk slot lambdas go in as real composable lambdas.
package O;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shrunk.Real;

public final class i3_2 {
    private static final MethodHandle SCAFFOLD = Real.method(ScaffoldKt.class, "Scaffold-27mzLpw",
            Modifier.class, ScaffoldState.class, Function2.class, Function2.class, Function3.class, Function2.class, int.class, boolean.class,
            Function3.class, boolean.class, Shape.class, float.class, long.class, long.class, long.class, long.class, long.class, Function3.class,
            Composer.class, int.class, int.class, int.class);

    private i3_2() {
    }

    /**
     * Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
     * drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content)
     */
    public static void a(Modifier modifier, ScaffoldState scaffoldState, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, Object drawerContent,
            boolean drawerGesturesEnabled, Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
            long drawerScrimColor, long backgroundColor, long contentColor, Object content, V.o_2 composer, int changed, int changed1,
            int defaults) {
        try {
            SCAFFOLD.invokeExact(modifier, scaffoldState, (Function2) d0.a_2.real(topBar), (Function2) d0.a_2.real(bottomBar),
                    (Function3) d0.a_2.real(snackbarHost), (Function2) d0.a_2.real(floatingActionButton), floatingActionButtonPosition,
                    isFloatingActionButtonDocked, (Function3) d0.a_2.real(drawerContent), drawerGesturesEnabled, drawerShape, drawerElevation,
                    drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, (Function3) d0.a_2.real(content),
                    composer.composer, changed, changed1, defaults);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}

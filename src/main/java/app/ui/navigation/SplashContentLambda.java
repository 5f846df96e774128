/*
 * Function2 callback that re-invokes SplashScreenKt.SplashScreen with the captured UI state, retry
 * callback and modifier, then returns Unit.
 */
package app.ui.navigation;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.launch.splash.SplashUiState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SplashContentLambda implements Function2 {

    public final int changedFlags;
    public final SplashUiState screen;
    public final Function0 onRetry;
    public final Modifier state;

    public SplashContentLambda(SplashUiState screen, Function0 onRetry, Modifier state, int changedFlags) {
        this.screen = screen;
        this.onRetry = onRetry;
        this.state = state;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(Object composer, Object code) {
        // Bit 0 is set on the captured flags before they pass through Z0_2.a, so 4 becomes 5. The
        // second argument is unused, and the first must be an o_2 or the cast throws.
        int changed = Z0_2.a((changedFlags | 1));
        
        SplashScreenKt.SplashScreen(screen, onRetry, state, (o_2)composer, changed);
        return Unit.INSTANCE;
    }
}

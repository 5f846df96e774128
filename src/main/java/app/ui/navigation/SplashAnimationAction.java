/*
 * Callback run when the splash logo animation ends. It stops the "splash_screen_before_anim" trace
 * on the fragment's tracer and then sends G7LogoAnimationEnded to the view model, returning Unit.
 */
package app.ui.navigation;

import fr.quarevan.app.ui.module.launch.splash.SplashEvent;
import fr.quarevan.app.ui.module.launch.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashAnimationAction implements Function0<Unit> {

    public final SplashFragment fragment;

    public SplashAnimationAction(SplashFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke() {
        fragment.tracer.stopTrace("splash_screen_before_anim");
        fragment.getViewModel().onAction(SplashEvent.G7LogoAnimationEnded.INSTANCE);

        return Unit.INSTANCE;
    }
}

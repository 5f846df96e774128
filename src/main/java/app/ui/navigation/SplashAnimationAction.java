package app.ui.navigation;

import fr.quarevan.app.ui.module.launch.splash.SplashEvent;
import fr.quarevan.app.ui.module.launch.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashAnimationAction implements Function0 {

    public final SplashFragment fragment;

    public SplashAnimationAction(SplashFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        // The log line is written before the event is sent, so it appears even if onAction throws.
        fragment.tracer.verbose("splash_screen_before_anim");
        fragment.getViewModel().onAction(SplashEvent.G7LogoAnimationEnded.INSTANCE);

        return Unit.INSTANCE;
    }
}

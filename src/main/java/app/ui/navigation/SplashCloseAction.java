/*
 * Callback that sends HideDidomiScreen to the splash view model and returns Unit. It implements
 * raw Function0, so invoke() is declared to return Object.
 */
package app.ui.navigation;

import fr.quarevan.app.ui.module.launch.splash.SplashEvent;
import fr.quarevan.app.ui.module.launch.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashCloseAction implements Function0 {

    public final SplashFragment fragment;

    public SplashCloseAction(SplashFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        fragment.getViewModel().onAction(SplashEvent.HideDidomiScreen.INSTANCE);
        
        return Unit.INSTANCE;
    }
}

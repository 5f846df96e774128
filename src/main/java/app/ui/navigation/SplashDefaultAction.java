/*
 * Retry callback that asks the splash view model to run the minimal data synchronization again.
 * Each invocation sends one RetryMinimalDataSynchronization event and returns Unit.
 */
package app.ui.navigation;

import fr.quarevan.app.ui.module.launch.splash.SplashEvent;
import fr.quarevan.app.ui.module.launch.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashDefaultAction implements Function0 {

    public final SplashFragment fragment;

    public SplashDefaultAction(SplashFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        fragment.getViewModel().onAction(SplashEvent.RetryMinimalDataSynchronization.INSTANCE);
        
        return Unit.INSTANCE;
    }
}

/*
 * A Function0 holding a HomeFragment. Each invoke() sends
 * HomeEvent.OnDismissCreditCardWarningBanner to the fragment's home view model via onAction and
 * returns Unit.INSTANCE.
 */
package app.home;

import fr.quarevan.app.ui.module.home.HomeEvent;
import fr.quarevan.app.ui.module.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowStepOneAction implements Function0 {
    public final HomeFragment fragment;

    public ShowStepOneAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        // The event is the shared INSTANCE, so every call sends the identical object.
        homeFragment.getHomeViewModel().onAction(HomeEvent.OnDismissCreditCardWarningBanner.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * DidomiCallable that opens the consent UI only when showPreferences is true and neither the
 * preferences screen nor the notice is already visible.
 */
package app.ui.navigation;

import fr.quarevan.app.ui.module.launch.splash.SplashFragment;

import io.didomi.sdk.functionalinterfaces.DidomiCallable;

public final class PreferencesCheckCallback implements DidomiCallable {

    public final SplashFragment fragment;
    public final boolean showPreferences;

    public PreferencesCheckCallback(SplashFragment fragment, boolean showPreferences) {
        this.fragment = fragment;
        this.showPreferences = showPreferences;
    }
    
    @Override
    public final void call() {
        boolean isAnyVisible = false;
        // Both screens are checked so that setupUI is not called while either one is showing. With
        // showPreferences false, nothing happens whatever is visible.
        if (fragment.didomi.isPreferencesVisible() || fragment.didomi.isNoticeVisible()) {
            isAnyVisible = true;
        }
        if (showPreferences && !isAnyVisible) {
            fragment.didomi.setupUI(fragment.requireActivity());
        }
    }
}

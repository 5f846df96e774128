/*
 * Dagger factory that creates a new DebugFragment on each get(). It passes the
 * SettingsViewModelProvider itself, not a view model built from it, along with an
 * AppNavigator.Factory taken from moduleContext.
 */
package app.debug2;

import app.ui.composable.AppNavigator;

public final class ViewModelFactory implements dagger.internal.Factory {
    public final SettingsViewModelProvider settingsProvider;
    public final dagger.internal.InstanceFactory moduleContext;

    public ViewModelFactory(SettingsViewModelProvider settingsViewModel, dagger.internal.InstanceFactory providerHolder) {
        this.settingsProvider = settingsViewModel;
        this.moduleContext = providerHolder;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException if moduleContext does not hold an
        // AppNavigator.Factory, and then no fragment is created.
        return new DebugFragment(this.settingsProvider, (AppNavigator.Factory) this.moduleContext.get());
    }
}

/*
 * Dagger factory that builds a new RegisterFormFragment on each get call. It passes the view-model
 * factory and resource factory as they are, and resolves a SharedRegistrationViewModel.Factory and
 * an AnalyticsTracker from their providers.
 */
package app.ui.register;

import app.analytics.AnalyticsTracker;
import app.db.mapper.ResourceProviderFactory;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment;

import registration.state.SharedRegistrationViewModel;

public final class RegisterFormFragmentProvider implements dagger.internal.Factory {
    /**
     * Passed to the fragment as a factory object, not as a built view model.
     */
    public final RegisterFormViewModelProvider viewModelFactory;
    public final ResourceProviderFactory dependency;
    /**
     * Its get result is cast to SharedRegistrationViewModel.Factory, so it must yield that type or
     * get throws ClassCastException.
     */
    public final dagger.internal.InstanceFactory module;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public RegisterFormFragmentProvider(RegisterFormViewModelProvider registerFormViewModelProvider, ResourceProviderFactory resourceProviderFactory, dagger.internal.InstanceFactory moduleHolder, javax.inject.Provider configProvider) {
        this.viewModelFactory = registerFormViewModelProvider;
        this.dependency = resourceProviderFactory;
        this.module = moduleHolder;
        this.analyticsTrackerProvider = configProvider;
    }

    public final Object get() {
        // Both dependencies are resolved on every get, so the fragment sees whatever the holder
        // and provider return at that moment.
        SharedRegistrationViewModel.Factory factory = (SharedRegistrationViewModel.Factory) this.module.get();
        AnalyticsTracker tracker = this.analyticsTrackerProvider.get();
        // The constructor arguments are positional: view-model factory, resource factory, shared
        // factory, tracker.
        return new RegisterFormFragment(this.viewModelFactory, this.dependency, factory, tracker);
    }
}

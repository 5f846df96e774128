package app.ui.register;

import app.analytics.AnalyticsTracker;
import app.db.mapper.ResourceProviderFactory;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment;

import registration.state.SharedRegistrationViewModel;

public final class RegisterFormFragmentProvider implements pa.d_2 {
    public final RegisterFormViewModelProvider viewModelFactory;
    public final ResourceProviderFactory dependency;
    public final pa.e_2 module;
    public final vi.a_2<AnalyticsTracker> config;

    public RegisterFormFragmentProvider(RegisterFormViewModelProvider registerFormViewModelProvider, ResourceProviderFactory resourceProviderFactory, pa.e_2 moduleHolder, vi.a_2 configProvider) {
        this.viewModelFactory = registerFormViewModelProvider;
        this.dependency = resourceProviderFactory;
        this.module = moduleHolder;
        this.config = configProvider;
    }

    /**
     * Builds a new fragment on every call. The held factory is cast on each call, and a wrong type
     * fails here with ClassCastException.
     */
    public final Object get() {
        SharedRegistrationViewModel.Factory factory = (SharedRegistrationViewModel.Factory) this.module.b;
        // The tracker is fetched on each call, not once at construction.
        AnalyticsTracker tracker = this.config.get();
        return new RegisterFormFragment(this.viewModelFactory, this.dependency, factory, tracker);
    }
}

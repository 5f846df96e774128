/*
 * Builds a ForgotPasswordInjector for a ForgotPasswordDialogFragment by assembling
 * ForgotPasswordDependencies from the app component. The settings provider feeds both a router and
 * an error mapper. The context and logger providers feed a ResetPasswordUseCase, and the analytics
 * and network monitor providers are passed through unchanged. The dependencies go into a
 * ForgotPasswordViewModelFactoryImpl, which ProviderHolder.of wraps and the injector stores before
 * it is returned.
 */
package app.di;

import app.account.ResetPasswordUseCase;
import app.analytics.Analytics;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.errors.ErrorMapper;
import app.forgotpassword.ForgotPasswordDependencies;
import app.forgotpassword.ForgotPasswordRouter;
import app.account.NetworkMonitor;
import fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordDialogFragment;
import fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordViewModelFactoryImpl;

public final class ForgotPasswordInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public ForgotPasswordInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        ForgotPasswordDialogFragment fragment;
        AppComponent component;
        ForgotPasswordRouter router;
        ErrorMapper errorMapper;
        ResetPasswordUseCase passwordReset;
        ForgotPasswordDependencies dependencies;
        fragment = (ForgotPasswordDialogFragment) hostActivity;
        // A null host throws NullPointerException here, before any dependency is created.
        fragment.getClass();
        ForgotPasswordInjector injector = new ForgotPasswordInjector();
        component = this.component;
        ProviderHolder settingsProvider = component.settingsProvider;
        // The same settingsProvider instance is shared by the router and the error mapper.
        router = new ForgotPasswordRouter(settingsProvider, 0);
        errorMapper = new ErrorMapper(settingsProvider);
        Provider contextProvider = component.contextProvider;
        Provider loggerProvider = component.loggerProvider;
        passwordReset = new ResetPasswordUseCase(contextProvider, loggerProvider);
        Provider<Analytics> analyticsProvider = component.analyticsProvider;
        Provider<NetworkMonitor> networkMonitorProvider = component.networkMonitorProvider;
        // The Provider-typed values are handed over without calling get, so nothing they supply is
        // resolved while this method runs.
        dependencies = new ForgotPasswordDependencies(
            contextProvider,
            router,
            errorMapper,
            passwordReset,
            analyticsProvider,
            networkMonitorProvider
        );
        // injectorProvider is declared as InstanceFactory in ForgotPasswordInjector, so the value
        // from ProviderHolder.of has to be assignable to that type.
        injector.injectorProvider = ProviderHolder.of(new ForgotPasswordViewModelFactoryImpl(dependencies));
        return injector;
    }
}

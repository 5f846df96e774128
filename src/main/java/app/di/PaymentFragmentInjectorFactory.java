package app.di;

import app.account.GetAccountUseCase;
import app.auth.AuthDependencies;
import app.auth.ConfigDependencies;
import app.comparison.ComparisonComponentProvider;
import app.comparison.ComponentGraph;
import app.comparison.ResourcesProvider;
import app.comparison.VehicleComparisonSheet;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.service.ServiceSwitch;

public final class PaymentFragmentInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public PaymentFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Builds the comparison graph fresh per call. The account use case is the component's own
     * instance, while the resources, auth and config wrappers are new.
     */
    @Override
    public final na.b_2 w(Object hostActivity) {
        VehicleComparisonSheet fragment;
        fragment = (VehicleComparisonSheet) hostActivity;
        fragment.getClass();
        PaymentFragmentInjector injector = new PaymentFragmentInjector();
        AppComponent component = this.component;
        ServiceSwitch serviceSwitch = component.serviceSwitchProvider;
        ProviderHolder settingsProvider = component.settingsProvider;
        ResourcesProvider resources = new ResourcesProvider(serviceSwitch, settingsProvider);
        Provider contextProvider = component.contextProvider;
        Provider authRepositoryProvider = component.authRepositoryProvider;
        // Auth and config wrappers take the same contextProvider and differ only in their
        // repository provider.
        AuthDependencies auth = new AuthDependencies(contextProvider, authRepositoryProvider);
        Provider configRepositoryProvider = component.configRepositoryProvider;
        ConfigDependencies config = new ConfigDependencies(contextProvider, configRepositoryProvider);
        GetAccountUseCase getAccountUseCase = component.getAccountUseCase;
        // Argument order must match ComponentGraph's constructor: context, resources, auth,
        // account use case, config.
        ComponentGraph graph = new ComponentGraph(contextProvider, resources, auth, getAccountUseCase, config);
        injector.injectorProvider = ProviderHolder.of(new ComparisonComponentProvider(graph));
        return injector;
    }
}

/*
 * Builds a PaymentFragmentInjector for a VehicleComparisonSheet host by assembling a
 * ComponentGraph. The service switch and settings provider make a ResourcesProvider. The context
 * provider is paired with the auth repository provider to make a ServiceLevelLoaderFactory, and
 * with the config repository provider to make a PeakHoursUseCaseFactory. These, the component's
 * account use case provider and the context provider form the graph. A ComparisonViewModelFactory
 * wraps the graph, and ProviderHolder.of stores it on the injector.
 */
package app.di;

import account.update.CurrentUserUseCaseProvider;
import app.di.providers.ServiceLevelLoaderFactory;
import app.di.providers.PeakHoursUseCaseFactory;
import app.comparison.ComparisonViewModelFactory;
import app.comparison.ComponentGraph;
import app.comparison.ResourcesProvider;
import app.comparison.VehicleComparisonSheet;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.services.ServiceSwitchProvider;
import dagger.internal.InstanceFactory;

public final class PaymentFragmentInjectorFactory implements androidinjection.AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final androidinjection.AndroidInjector create(Object hostActivity) {
        VehicleComparisonSheet fragment;
        fragment = (VehicleComparisonSheet) hostActivity;
        // A null host throws NullPointerException here, before any object is created.
        fragment.getClass();
        PaymentFragmentInjector injector = new PaymentFragmentInjector();
        AppComponent component = this.component;
        ServiceSwitchProvider serviceSwitch = component.serviceSwitchProvider;
        InstanceFactory settingsProvider = component.settingsProvider;
        ResourcesProvider resources = new ResourcesProvider(serviceSwitch, settingsProvider);
        Provider contextProvider = component.contextProvider;
        Provider authRepositoryProvider = component.authRepositoryProvider;
        ServiceLevelLoaderFactory auth = new ServiceLevelLoaderFactory(contextProvider, authRepositoryProvider);
        Provider configRepositoryProvider = component.configRepositoryProvider;
        PeakHoursUseCaseFactory config = new PeakHoursUseCaseFactory(contextProvider, configRepositoryProvider);
        CurrentUserUseCaseProvider getAccountUseCase = component.getAccountUseCase;
        // contextProvider is shared by the graph and by both factories built above, so all three
        // draw on the same provider.
        ComponentGraph graph = new ComponentGraph(contextProvider, resources, auth, getAccountUseCase, config);
        injector.injectorProvider = ProviderHolder.of(new ComparisonViewModelFactory(graph));
        return injector;
    }
}

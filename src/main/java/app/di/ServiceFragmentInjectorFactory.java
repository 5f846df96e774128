/*
 * Builds a ServiceFragmentInjector for a VehiclesPickerDialogFragment by creating
 * VehicleEtaDependencies. A VehicleEtaSource is made from the component's vehicle display and
 * settings provider. The context provider, auth providers, account use case and display formatter
 * are taken from the component as they are. The dependencies go into a VehicleEtaProvider, which
 * ProviderHolder.of wraps and the injector stores.
 */
package app.di;

import app.account.GetAccountUseCase;
import app.auth.AuthProviders;
import app.context.AppContext;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.display.VehicleDisplay;
import app.format.DisplayFormatter;
import app.vehicles.eta.VehicleEtaDependencies;
import app.vehicles.eta.VehicleEtaProvider;
import app.vehicles.eta.VehicleEtaSource;
import app.vehicles.eta.VehiclesPickerDialogFragment;

public final class ServiceFragmentInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public ServiceFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        VehiclesPickerDialogFragment fragment;
        AppComponent component;
        VehicleEtaSource source;
        fragment = (VehiclesPickerDialogFragment) hostActivity;
        // A null host throws NullPointerException here, before anything is built.
        fragment.getClass();
        ServiceFragmentInjector injector = new ServiceFragmentInjector();
        component = this.component;
        VehicleDisplay vehicleDisplay = component.vehicleDisplay;
        ProviderHolder settingsProvider = component.settingsProvider;
        source = new VehicleEtaSource(
            vehicleDisplay,
            settingsProvider
        );
        Provider<AppContext> contextProvider = component.contextProvider;
        AuthProviders authProviders = component.authProviders;
        GetAccountUseCase getAccountUseCase = component.getAccountUseCase;
        DisplayFormatter displayFormatter = component.displayFormatter;
        // Only the source is new on each call; the other four dependencies are read straight from
        // component fields.
        VehicleEtaDependencies dependencies = new VehicleEtaDependencies(
            contextProvider,
            authProviders,
            getAccountUseCase,
            displayFormatter,
            source
        );
        injector.injectorProvider = ProviderHolder.of(new VehicleEtaProvider(dependencies));
        return injector;
    }
}

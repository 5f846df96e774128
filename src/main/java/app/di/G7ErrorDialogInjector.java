package app.di;

import app.account.GetAccountUseCase;
import app.config.ConfigRepository;
import app.context.AppContext;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.errordialog.G7ErrorDependencies;
import app.db.user.PoiRepositoryProvider;
import app.service.ServiceSwitch;
import fr.quarevan.app.ui.module.error.G7ErrorDialog;
import fr.quarevan.app.ui.module.error.G7ErrorViewModel;
import fr.quarevan.app.ui.module.error.G7ErrorViewModelFactoryImpl;

/**
 * Wires the error view-model factory once in the constructor. Only the network monitor is fetched
 * on each injection.
 */
public final class G7ErrorDialogInjector implements na.b_2 {
    public final AppComponent component;
    public final ProviderHolder injectorProvider;

    public G7ErrorDialogInjector(AppComponent component) {
        this.component = component;
        final Provider<AppContext> contextProvider = component.contextProvider;
        final Provider<ConfigRepository> captured = component.configRepositoryProvider;
        // The POI repository is built from the same context provider plus the config repository
        // provider.
        final PoiRepositoryProvider poiRepository = new PoiRepositoryProvider(contextProvider, captured, 1);
        final GetAccountUseCase getAccountUseCase = component.getAccountUseCase;
        final ServiceSwitch serviceSwitch = component.serviceSwitchProvider;
        // Argument order must match G7ErrorDependencies: account use case, POI repository, service
        // switch, then context.
        final G7ErrorDependencies captured2 = new G7ErrorDependencies(
            getAccountUseCase,
            poiRepository,
            serviceSwitch,
            contextProvider
        );
        this.injectorProvider = ProviderHolder.of(new G7ErrorViewModelFactoryImpl(captured2));
    }

    @Override
    public final void a(Object component) {
        G7ErrorDialog dialog;
        dialog = (G7ErrorDialog) component;
        dialog.viewModelFactory = (G7ErrorViewModel.G7ErrorViewModelFactory) this.injectorProvider.value;
        // networkMonitorProvider.get() runs on every a call, so each dialog gets whatever the
        // provider returns at that moment.
        dialog.monitor = this.component.networkMonitorProvider.get();
    }
}

/*
 * Assembles the error dialog's view-model factory once in the constructor and injects it, together
 * with a network monitor, on each call. The constructor combines the logger provider, the resource
 * repository provider, the current-user use case provider and the services module into
 * ErrorDialogDependencies, then wraps an ErrorFragmentFactory over them. inject casts the target
 * to G7ErrorDialog, hands it that factory, and fetches a monitor from the component's provider at
 * that moment.
 */
package app.di;

import account.update.CurrentUserUseCase;
import app.repository2.ResourceRepository;
import app.logging.Logger2;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import errordialog.ErrorDialogDependencies;
import app.db.user.PoiRepositoryProvider;
import app.services.ServicesModule;
import fr.quarevan.app.ui.module.error.G7ErrorDialog;
import fr.quarevan.app.ui.module.error.G7ErrorViewModel;
import fr.quarevan.app.ui.module.error.ErrorFragmentFactory;

public final class G7ErrorDialogInjector implements androidinjection.AndroidInjector<Object> {
    public final AppComponent component;
    public final dagger.internal.Factory<ErrorFragmentFactory> injectorProvider;

    public G7ErrorDialogInjector(AppComponent component) {
        this.component = component;
        // The logger provider held here feeds both the PoiRepositoryProvider and the last
        // ErrorDialogDependencies argument.
        final Provider<Logger2> contextProvider = component.getLoggerProvider();
        final Provider<ResourceRepository> captured = component.getResourceRepositoryProvider();
        final PoiRepositoryProvider poiRepository = new PoiRepositoryProvider(contextProvider, captured, 1);
        final Provider<CurrentUserUseCase> getAccountUseCase = component.getCurrentUserUseCaseProvider();
        final ServicesModule serviceSwitch = component.getServicesModule();
        final ErrorDialogDependencies captured2 = new ErrorDialogDependencies(
            getAccountUseCase,
            poiRepository,
            serviceSwitch,
            contextProvider
        );
        this.injectorProvider = InstanceFactory.create(new ErrorFragmentFactory(captured2));
    }

    @Override
    public final void inject(Object component) {
        G7ErrorDialog dialog;
        dialog = (G7ErrorDialog) component;
        dialog.viewModelFactory = (G7ErrorViewModel.G7ErrorViewModelFactory) this.injectorProvider.get();
        // The monitor is requested from its provider on every inject call, whereas the view-model
        // factory is the one built in the constructor.
        dialog.monitor = this.component.getNetworkMonitorProvider().get();
    }
}

/*
 * Builds the graph for DriverInstructionsFragment in its constructor and then fills each fragment
 * from it in a. The constructor derives a GetAccountUseCase, a StringProvider, a
 * DriverInstructionsMapper and UI helpers from component fields. It bundles these into
 * DriverInstructionsDependencies under a DriverInstructionsViewModelProvider and also makes a
 * ResourceProviderFactory. a then sets the fragment's factory, its helper and a freshly fetched
 * context value.
 */
package app.di;

import app.account.GetAccountUseCase;
import app.booking.form.DriverInstructionsDependencies;
import app.booking.form.DriverInstructionsFragment;
import app.booking.form.DriverInstructionsMapper;
import app.booking.form.DriverInstructionsViewModel;
import app.booking.form.DriverInstructionsViewModelProvider;
import app.context.AppContext;
import app.db.mapper.ResourceProviderFactory;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.service.ServiceSwitch;
import app.strings.StringProvider;
import app.uikit.UiDefaults;
import app.uikit.UiFormatter;

public final class SettingsFragmentInjector implements na.b_2 {
    public final AppComponent component;
    public final ProviderHolder injectorProvider;
    public final ResourceProviderFactory helper;

    public SettingsFragmentInjector(AppComponent component) {
        this.component = component;
        Provider contextProvider = component.contextProvider;
        Provider loggerProvider = component.loggerProvider;
        GetAccountUseCase getAccountUseCase = new GetAccountUseCase(contextProvider, loggerProvider);
        ProviderHolder settingsProvider = component.settingsProvider;
        // settingsProvider feeds the StringProvider, the mapper and the UiFormatter, so all three
        // read from the same settings source.
        StringProvider stringProvider = new StringProvider(settingsProvider);
        ServiceSwitch serviceSwitch = component.serviceSwitchProvider;
        DriverInstructionsMapper source = new DriverInstructionsMapper(serviceSwitch, settingsProvider, stringProvider);
        UiDefaults uiDefaults = new UiDefaults(0);
        UiFormatter uiFormatter = new UiFormatter(settingsProvider);
        MapActionFactory mapActionFactory = component.mapActionFactory;
        DriverInstructionsDependencies captured = new DriverInstructionsDependencies(
            contextProvider,
            getAccountUseCase,
            source,
            uiDefaults,
            uiFormatter,
            mapActionFactory
        );
        this.injectorProvider = ProviderHolder.of(new DriverInstructionsViewModelProvider(captured));
        Provider<AppContext> appContextProvider = component.contextProvider;
        // The ResourceProviderFactory is built once per injector and given to every fragment
        // injected through it.
        this.helper = new ResourceProviderFactory(appContextProvider, 1);
    }

    @Override
    public final void a(Object component) {
        DriverInstructionsFragment fragment;
        fragment = (DriverInstructionsFragment) component;
        fragment.viewModelFactory = (DriverInstructionsViewModel.Factory) this.injectorProvider.value;
        fragment.viewModel = this.helper;
        // bindingDelegate gets a new get call on the context provider each time, unlike the two
        // fields above, which are set from objects built in the constructor.
        fragment.bindingDelegate = this.component.contextProvider.get();
    }
}

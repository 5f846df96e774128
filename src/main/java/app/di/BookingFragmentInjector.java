package app.di;

import app.account.GetPassengerInfoUseCase;
import app.account.UpdatePassengerInfoUseCase;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.elraro.ElraRoFragment;
import app.elraro.PassengerDependencies;
import app.elraro.PassengerViewModelFactory;
import app.elraro.PhoneNumberViewModel;
import app.account.NetworkMonitor;
import app.uikit.UiDefaults;
import app.uikit.UiFormatter;

/**
 * Builds the passenger graph once in the constructor. Each a call reuses that graph and only reads
 * the navigator anew.
 */
public final class BookingFragmentInjector implements na.b_2 {
    public final AppComponent component;
    public final ProviderHolder injectorProvider;

    public BookingFragmentInjector(AppComponent component) {
        this.component = component;
        Provider contextProvider = component.contextProvider;
        Provider loggerProvider = component.loggerProvider;
        // The get and update use cases are separate instances built from the same context and
        // logger providers.
        GetPassengerInfoUseCase getPassengerInfo = new GetPassengerInfoUseCase(contextProvider, loggerProvider);
        UpdatePassengerInfoUseCase updatePassengerInfo = new UpdatePassengerInfoUseCase(contextProvider, loggerProvider);
        Provider<NetworkMonitor> networkMonitorProvider = component.networkMonitorProvider;
        // UI defaults and formatter come from the component here, whereas SettingsFragmentInjector
        // builds its own.
        UiDefaults uiDefaults = component.uiDefaults;
        UiFormatter uiFormatter = component.uiFormatter;
        MapActionFactory mapActionFactory = component.mapActionFactory;
        final PassengerDependencies captured2 = new PassengerDependencies(
            contextProvider,
            getPassengerInfo,
            updatePassengerInfo,
            networkMonitorProvider,
            uiDefaults,
            uiFormatter,
            mapActionFactory
        );
        this.injectorProvider = ProviderHolder.of(new PassengerViewModelFactory(captured2));
    }

    @Override
    public final void a(Object component) {
        ElraRoFragment fragment;
        fragment = (ElraRoFragment) component;
        fragment.viewModelFactory = (PhoneNumberViewModel.Factory) injectorProvider.value;
        // The navigator is read from the component on every call, so a later change to that field
        // reaches fragments injected afterwards.
        fragment.navigator = this.component.navigator;
    }
}

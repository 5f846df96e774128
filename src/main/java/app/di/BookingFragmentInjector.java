/*
 * Builds the dependency graph for ElraRoFragment once, in the constructor, and then fills
 * fragments from it. The constructor wires the phone-number use cases, the network monitor
 * provider, UI helpers and a TextWatcherDebounceProvider into PassengerDependencies. It then wraps
 * a PassengerViewModelFactory around them and stores it in injectorProvider. inject casts each
 * target and copies that factory and the component's navigator onto it, so every fragment injected
 * through one instance receives the same factory object.
 */
package app.di;

import account.update.HasPhoneNumberUseCase;
import account.update.PhoneNumberUpdateUseCase;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import app.elraro.ElraRoFragment;
import app.elraro.PassengerDependencies;
import app.elraro.PassengerViewModelFactory;
import app.elraro.PhoneNumberViewModel;
import app.account.NetworkMonitor;
import app.ui2.FieldValidatorProvider;
import app.ui2.ItemLabelMapperProvider;

public final class BookingFragmentInjector implements androidinjection.AndroidInjector<Object> {
    public final AppComponent component;
    public final InstanceFactory injectorProvider;

    /**
     * All graph building happens here, so creating an injector is the costly step and inject
     * itself stays cheap.
     */
    public BookingFragmentInjector(AppComponent component) {
        this.component = component;
        Provider contextProvider = component.contextProvider;
        Provider loggerProvider = component.loggerProvider;
        // The get and update use cases are separate instances built from the same context provider
        // and the user repository.
        Provider<HasPhoneNumberUseCase> getPassengerInfo = () -> new HasPhoneNumberUseCase((app.logging.Logger2) contextProvider.get(), component.getUserRepositoryProvider().get());
        // Both lambdas cast the context provider's value to Logger2, so a provider yielding
        // another type fails with ClassCastException only when get is first called, not while this
        // constructor runs.
        Provider<PhoneNumberUpdateUseCase> updatePassengerInfo = () -> new PhoneNumberUpdateUseCase((app.logging.Logger2) contextProvider.get(), component.getUserRepositoryProvider().get());
        Provider<NetworkMonitor> networkMonitorProvider = component.networkMonitorProvider;
        // UI defaults and formatter are built here, as SettingsFragmentInjector builds its own.
        FieldValidatorProvider uiDefaults = new FieldValidatorProvider();
        ItemLabelMapperProvider uiFormatter = new ItemLabelMapperProvider(component.settingsProvider);
        TextWatcherDebounceProvider mapActionFactory = new TextWatcherDebounceProvider(component.getDebugPreferenceStoreProvider());
        final PassengerDependencies captured2 = new PassengerDependencies(
            contextProvider,
            getPassengerInfo,
            updatePassengerInfo,
            networkMonitorProvider,
            uiDefaults,
            uiFormatter,
            mapActionFactory
        );
        // InstanceFactory.create wraps the single PassengerViewModelFactory built here, and the
        // cast lets the field keep the concrete InstanceFactory type.
        this.injectorProvider = (InstanceFactory) InstanceFactory.create(new PassengerViewModelFactory(captured2));
    }

    @Override
    public final void inject(Object component) {
        ElraRoFragment fragment;
        // A target that is not an ElraRoFragment fails this cast with ClassCastException before
        // any field is written.
        fragment = (ElraRoFragment) component;
        fragment.viewModelFactory = (PhoneNumberViewModel.Factory) injectorProvider.get();
        // navigator is read from the component on each inject call rather than captured in the
        // constructor.
        fragment.navigator = this.component.navigator;
    }
}

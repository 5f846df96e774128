/*
 * A provider for RegisterConfirmViewModel that holds thirteen upstream providers. On each get() it
 * asks every one of them for an instance and passes the results to a new view model. Three results
 * are cast from Object: the two use cases from the consent factories, and the ResendUiModelFactory
 * from ResourcesProvider. The value from TextWatcherDebounceProvider is unboxed to a long and
 * passed as the last argument.
 */
package app.ui.glue;

import account.update.UserLoginProvider;
import account.update.UserLoginUseCase;
import app.account.NetworkMonitor;
import app.analytics.AnalyticsTracker;
import app.di.TextWatcherDebounceProvider;
import app.errors2.ErrorMessageMapper;
import app.errors2.ErrorMessageMapperProvider;
import app.logging.Logger2;
import app.ui2.FieldValidator;
import app.ui2.FieldValidatorProvider;
import app.ui2.ItemLabelMapper;
import app.ui2.ItemLabelMapperProvider;
import consent.factory.ConsentHubFactory;
import consent.factory.ConsentRepositoryFactory;
import consent.factory.ConfirmRegistrationUseCase;
import consent.factory.RegisterUserUseCase;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.RegisterConfirmViewModel;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ResendUiModelFactory;
import javax.inject.Provider;
import sync.SyncRunner;
import sync.SyncRunnerProvider;
import sync.SyncStatusProvider;
import sync.SyncStatusUseCase;

/**
 * Builds RegisterConfirmViewModel. Some dependencies come out of get() as Object and are only
 * cast, so the argument order in get() must follow the view model constructor exactly, or it fails
 * at runtime.
 */
public final class ConfirmRegisterProvider implements Provider {
    /**
     * Holds the UserLoginProvider; its result is the view model's third argument.
     */
    public final UserLoginProvider analyticsProvider;
    public final javax.inject.Provider<NetworkMonitor> capabilitiesProvider;
    public final javax.inject.Provider<Logger2> configProvider;
    /**
     * Holds the ConsentRepositoryFactory; its result is cast to ConfirmRegistrationUseCase and
     * passed first.
     */
    public final ConsentRepositoryFactory eventProvider;
    public final SyncStatusProvider paymentProvider;
    public final ErrorMessageMapperProvider preferencesProvider;
    /**
     * Holds the ConsentHubFactory; its result is cast to RegisterUserUseCase.
     */
    public final ConsentHubFactory resourcesProvider;
    /**
     * Holds the ResourcesProvider, which builds a new ResendUiModelFactory from Resources on each
     * call.
     */
    public final ResourcesProvider sessionProvider;
    public final ItemLabelMapperProvider userIdProvider;
    /**
     * Holds the AnalyticsTracker provider, whatever the field name says.
     */
    public final javax.inject.Provider<AnalyticsTracker> vehicleProvider;
    /**
     * Holds the FieldValidatorProvider.
     */
    public final FieldValidatorProvider vehicleRepositoryProvider;
    /**
     * Holds the SyncRunnerProvider; paymentProvider, declared above, holds the SyncStatusProvider.
     */
    public final SyncRunnerProvider vehicleRepositoryProvider6;
    public final TextWatcherDebounceProvider textWatcherDebounceProvider;

    /**
     * Parameters come in a different order from the view model arguments. Three of them are raw
     * javax.inject.Provider stored into typed fields without a check, so a provider of the wrong
     * type only fails when get() uses its result.
     */
    public ConfirmRegisterProvider(ConsentRepositoryFactory consentRepositoryFactory, javax.inject.Provider loggerProvider, UserLoginProvider userLoginProvider, ConsentHubFactory consentHubFactory, ErrorMessageMapperProvider errorMessageMapperProvider, ResourcesProvider resourcesProvider, javax.inject.Provider analyticsTrackerProvider, javax.inject.Provider networkMonitorProvider, FieldValidatorProvider fieldValidatorProvider, ItemLabelMapperProvider itemLabelMapperProvider, SyncStatusProvider syncStatusProvider, SyncRunnerProvider syncRunnerProvider, TextWatcherDebounceProvider textWatcherDebounceProvider) {
        this.eventProvider = consentRepositoryFactory;
        this.configProvider = loggerProvider;
        this.analyticsProvider = userLoginProvider;
        this.resourcesProvider = consentHubFactory;
        this.preferencesProvider = errorMessageMapperProvider;
        this.sessionProvider = resourcesProvider;
        this.vehicleProvider = analyticsTrackerProvider;
        this.capabilitiesProvider = networkMonitorProvider;
        this.vehicleRepositoryProvider = fieldValidatorProvider;
        this.userIdProvider = itemLabelMapperProvider;
        this.paymentProvider = syncStatusProvider;
        this.vehicleRepositoryProvider6 = syncRunnerProvider;
        this.textWatcherDebounceProvider = textWatcherDebounceProvider;
    }

    @Override // inject.Provider
    public final Object get() {
        // Every provider is asked again on each call, so no dependency instance is reused between
        // view models unless its own provider reuses it. longValue() throws NullPointerException
        // if the debounce provider returns null.
        return new RegisterConfirmViewModel(
                (ConfirmRegistrationUseCase) this.eventProvider.get(),
                this.configProvider.get(),
                this.analyticsProvider.get(),
                (RegisterUserUseCase) this.resourcesProvider.get(),
                this.preferencesProvider.get(),
                (ResendUiModelFactory) this.sessionProvider.get(),
                this.vehicleProvider.get(),
                this.capabilitiesProvider.get(),
                this.vehicleRepositoryProvider.get(),
                this.userIdProvider.get(),
                this.paymentProvider.get(),
                this.vehicleRepositoryProvider6.get(),
                this.textWatcherDebounceProvider.get().longValue());
    }
}

/*
 * Dagger factory that builds a new RegisterFormViewModel from nine dependencies each time get is
 * called. It asks every injected provider or factory again, casts the results where the factory's
 * return type is wider, and passes them to the constructor in a fixed order.
 */
package app.ui.register;

import account.update.PasswordStrengthUseCase;
import account.update.PasswordStrengthUseCaseFactory;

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
import consent.factory.RegisterUserUseCase;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormContext;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormViewModel;

public final class RegisterFormViewModelProvider implements dagger.internal.Factory {
    /**
     * Filled from the first constructor parameter, and must return a Logger2.
     */
    public final javax.inject.Provider<Logger2> loggerProvider;
    /**
     * Supplies the password strength use case, which becomes the second constructor argument.
     */
    public final PasswordStrengthUseCaseFactory dependency;
    /**
     * Its result is cast to RegisterUserUseCase in get.
     */
    public final ConsentHubFactory client;
    public final ErrorMessageMapperProvider store;
    /**
     * Its result is cast to RegisterFormContext, so the factory in this document must keep
     * returning that type.
     */
    public final ResourcesFormProvider formProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final FieldValidatorProvider validatorProvider;
    public final ItemLabelMapperProvider mapper;
    /**
     * Supplies the Long used as the view model's text watcher debounce value.
     */
    public final TextWatcherDebounceProvider clock;

    /**
     * The parameters are stored in the same order they are later passed to the view model. The raw
     * Provider parameters are assigned to typed fields with no check, so a mismatched element type
     * fails only at get.
     */
    public RegisterFormViewModelProvider(javax.inject.Provider eventSourceProvider, PasswordStrengthUseCaseFactory passwordStrengthUseCaseFactory, ConsentHubFactory consentHubFactory, ErrorMessageMapperProvider errorMessageStore, ResourcesFormProvider resourcesFormProvider, javax.inject.Provider configProvider, FieldValidatorProvider fieldValidatorProvider, ItemLabelMapperProvider itemLabelMapperProvider, TextWatcherDebounceProvider provider) {
        this.loggerProvider = eventSourceProvider;
        this.dependency = passwordStrengthUseCaseFactory;
        this.client = consentHubFactory;
        this.store = errorMessageStore;
        this.formProvider = resourcesFormProvider;
        this.analyticsTrackerProvider = configProvider;
        this.validatorProvider = fieldValidatorProvider;
        this.mapper = itemLabelMapperProvider;
        this.clock = provider;
    }

    public final Object get() {
        // Nothing is cached, so two get calls build two view models with freshly resolved
        // dependencies.
        Logger2 eventSource2 = this.loggerProvider.get();
        // The client and form results are cast on every call. A mismatched type throws
        // ClassCastException here, before the view model is built.
        PasswordStrengthUseCase passwordStrengthUseCase = this.dependency.get();
        RegisterUserUseCase registerUserUseCase = (RegisterUserUseCase) this.client.get();
        ErrorMessageMapper errorMessageMapper = this.store.get();
        RegisterFormContext resources = (RegisterFormContext) this.formProvider.get();
        AnalyticsTracker tracker = this.analyticsTrackerProvider.get();
        FieldValidator fieldValidator = this.validatorProvider.get();
        ItemLabelMapper itemMapper = this.mapper.get();
        // The Long is unboxed here, so a null from the provider would throw NullPointerException.
        long textWatcherDebouncer = this.clock.get().longValue();
        // The arguments are positional and typed, so swapping two of the same type would still
        // compile but mix up dependencies.
        return new RegisterFormViewModel(eventSource2, passwordStrengthUseCase, registerUserUseCase, errorMessageMapper, resources, tracker, fieldValidator, itemMapper, textWatcherDebouncer);
    }
}

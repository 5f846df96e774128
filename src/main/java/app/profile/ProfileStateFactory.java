/*
 * Dagger factory that creates a new GpProfileViewModel on every get() from nine providers, each
 * resolved at call time. Two of them arrive as untyped javax Provider parameters: the first is
 * stored as the Logger2 provider and the fifth as the NetworkMonitor provider. get() passes the
 * logger, the current-user use case, the profile-update use case, the form mapper, the network
 * monitor, the error-message mapper, the field validator, the label mapper and the debounce value,
 * in that order.
 */
package app.profile;

import app.account.NetworkMonitor;
import app.di.DebugSwitchingProvider;
import app.di.TextWatcherDebounceProvider;
import app.errors2.ErrorMessageMapper;
import app.errors2.ErrorMessageMapperProvider;
import app.logging.Logger2;
import app.ui2.FieldValidator;
import app.ui2.FieldValidatorProvider;
import app.ui2.ItemLabelMapper;
import app.ui2.ItemLabelMapperProvider;

import account.update.CurrentUserUseCase;
import account.update.CurrentUserUseCaseProvider;
import account.update.ProfileUpdateUseCase;
import account.update.ProfileUpdateUseCaseProvider;

import fr.quarevan.app.ui.module.profile.GpProfileViewModel;
import fr.quarevan.app.ui.module.profile.ProfileFormMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileStateFactory implements Factory {
    public final Provider<Logger2> loggerProvider;
    /**
     * Holds the DebugSwitchingProvider whose result get() passes as the view model's form mapper
     * argument.
     */
    public final DebugSwitchingProvider formMapperProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;
    public final CurrentUserUseCaseProvider repository;
    public final ProfileUpdateUseCaseProvider profileUpdateProvider;
    public final ErrorMessageMapperProvider errorMessageMapperProvider;
    public final FieldValidatorProvider fieldValidatorProvider;
    public final ItemLabelMapperProvider itemLabelMapperProvider;
    public final TextWatcherDebounceProvider textWatcherDebounceProvider;

    /**
     * The form-mapper source arrives fourth, after both use-case providers, and the network
     * monitor provider fifth. Keep the two untyped Provider arguments in positions one and five.
     */
    public ProfileStateFactory(Provider provider, CurrentUserUseCaseProvider currentUserUseCaseProvider, ProfileUpdateUseCaseProvider profileUpdateUseCaseProvider, DebugSwitchingProvider debugSwitchingProvider, Provider provider2, ErrorMessageMapperProvider errorMessageMapperProvider2, FieldValidatorProvider fieldValidatorProvider2, ItemLabelMapperProvider itemLabelMapperProvider2, TextWatcherDebounceProvider textWatcherDebounceProvider2) {
        this.loggerProvider = provider;
        this.repository = currentUserUseCaseProvider;
        this.profileUpdateProvider = profileUpdateUseCaseProvider;
        this.formMapperProvider = debugSwitchingProvider;
        this.networkMonitorProvider = provider2;
        this.errorMessageMapperProvider = errorMessageMapperProvider2;
        this.fieldValidatorProvider = fieldValidatorProvider2;
        this.itemLabelMapperProvider = itemLabelMapperProvider2;
        this.textWatcherDebounceProvider = textWatcherDebounceProvider2;
    }

    /**
     * Apart from the form mapper, the provider results are passed without casts, so their declared
     * types must already match the view model's parameters at compile time.
     */
    @Override
    public final Object get() {
        // The DebugSwitchingProvider must yield a ProfileFormMapper. Any other type throws
        // ClassCastException here.
        return new GpProfileViewModel(this.loggerProvider.get(), this.repository.get(), this.profileUpdateProvider.get(), (ProfileFormMapper) this.formMapperProvider.get(), this.networkMonitorProvider.get(), this.errorMessageMapperProvider.get(), this.fieldValidatorProvider.get(), this.itemLabelMapperProvider.get(), this.textWatcherDebounceProvider.get());
    }
}

/*
 * Dagger factory that assembles a new ProfileEditViewModel on every get(). It holds nine providers
 * and resolves each one at call time, so each view model gets whatever those providers return at
 * that moment. The values go to the view model in the same order the constructor receives their
 * providers.
 */
package app.profile;

import account.update.ContactUpdateUseCase;
import account.update.ContactUpdateUseCaseProvider;
import account.update.CurrentUserUseCase;
import account.update.CurrentUserUseCaseProvider;
import app.account.NetworkMonitor;
import app.di.TextWatcherDebounceProvider;
import app.errors2.ErrorMessageMapper;
import app.errors2.ErrorMessageMapperProvider;
import app.logging.Logger2;
import app.ui2.FieldValidator;
import app.ui2.FieldValidatorProvider;
import app.ui2.ItemLabelMapper;
import app.ui2.ItemLabelMapperProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory {
    public final ContactUpdateUseCaseProvider contactUpdateProvider;
    /**
     * Typed as Callback, but get() casts its result to DebugMenuHost.
     */
    public final Callback debugMenuHostProvider;
    public final ErrorMessageMapperProvider errorMessageMapperProvider;
    public final FieldValidatorProvider fieldValidatorProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;
    public final Provider<Logger2> store;
    public final CurrentUserUseCaseProvider useCase;
    public final ItemLabelMapperProvider itemLabelMapperProvider;
    public final TextWatcherDebounceProvider textWatcherDebounceProvider;

    /**
     * The two untyped Provider parameters are told apart only by position. The first becomes the
     * Logger2 provider and the fifth the NetworkMonitor provider, so swapping them compiles but
     * fails with ClassCastException at get().
     */
    public ProfilePresenterFactory(Provider provider, CurrentUserUseCaseProvider currentUserUseCaseProvider, ContactUpdateUseCaseProvider contactUpdateUseCaseProvider, Callback debugMenuHostProvider, Provider provider2, ErrorMessageMapperProvider errorMessageMapperProvider, FieldValidatorProvider fieldValidatorProvider2, ItemLabelMapperProvider itemLabelMapperProvider2, TextWatcherDebounceProvider textWatcherDebounceProvider2) {
        this.store = provider;
        this.useCase = currentUserUseCaseProvider;
        this.contactUpdateProvider = contactUpdateUseCaseProvider;
        this.debugMenuHostProvider = debugMenuHostProvider;
        this.networkMonitorProvider = provider2;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
        this.fieldValidatorProvider = fieldValidatorProvider2;
        this.itemLabelMapperProvider = itemLabelMapperProvider2;
        this.textWatcherDebounceProvider = textWatcherDebounceProvider2;
    }

    @Override
    public final Object get() {
        // The debounce setting is read as a boxed Long. The other casts fix each provider's result
        // to the type the view model's constructor expects and throw ClassCastException on a
        // mismatch.
        return new ProfileEditViewModel(this.store.get(), (CurrentUserUseCase) this.useCase.get(), (ContactUpdateUseCase) this.contactUpdateProvider.get(), (DebugMenuHost) this.debugMenuHostProvider.get(), this.networkMonitorProvider.get(), (ErrorMessageMapper) this.errorMessageMapperProvider.get(), (FieldValidator) this.fieldValidatorProvider.get(), (ItemLabelMapper) this.itemLabelMapperProvider.get(), (Long) this.textWatcherDebounceProvider.get());
    }
}

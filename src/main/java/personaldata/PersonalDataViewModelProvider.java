package personaldata;

import account.update.AccountRepository;
import account.update.SettingsRepository;

import android.content.Context;

import app.errors2.ErrorMessageMapper;
import app.errors2.ErrorMessageMapperProvider;

import app.gdpr.ConsentProvider;
import app.gdpr.GdprConsentUseCase;

import app.logging.Logger2;

import app.providers.Provider;
import app.providers.ProviderHolder;

import account.update.CurrentUserUseCase;
import account.update.UserRemovalUseCase;

import app.user.Tracker;
import app.user.UserUseCase;

/**
 * Each field supplies one view-model input: accountRepository a UserRemovalUseCase, userRepository
 * an ErrorMessageMapper, settingsRepository a CurrentUserUseCase, eventStore a Logger2, tracker a
 * UserUseCase, consentProvider a GdprConsentUseCase.
 */
public final class PersonalDataViewModelProvider implements Provider {
    public final AccountRepository accountRepository;
    public final ErrorMessageMapperProvider userRepository;
    public final SettingsRepository settingsRepository;
    public final app.injection.providers.Provider<Logger2> eventStore;
    public final Tracker tracker;
    public final ConsentProvider consentProvider;
    public final ProviderHolder contextProvider;

    public PersonalDataViewModelProvider(AccountRepository accountRepository, ErrorMessageMapperProvider errorMessageMapperProvider, SettingsRepository settingsRepository, app.injection.providers.Provider<Logger2> provider, Tracker tracker, ConsentProvider consentProvider, ProviderHolder providerHolder) {
        this.accountRepository = accountRepository;
        this.userRepository = errorMessageMapperProvider;
        this.settingsRepository = settingsRepository;
        this.eventStore = provider;
        this.tracker = tracker;
        this.consentProvider = consentProvider;
        this.contextProvider = providerHolder;
    }

    @Override
    public final Object get() {
        Object obj = accountRepository.get();
        Object obj2 = userRepository.get();
        Object obj3 = settingsRepository.get();
        Object obj4 = eventStore.get();
        Object obj5 = tracker.get();
        Object obj6 = consentProvider.get();
        return new PersonalDataViewModel((UserRemovalUseCase) obj, (ErrorMessageMapper) obj2, (CurrentUserUseCase) obj3, (Logger2) obj4, (UserUseCase) obj5, (GdprConsentUseCase) obj6, (Context) contextProvider.value);
    }
}

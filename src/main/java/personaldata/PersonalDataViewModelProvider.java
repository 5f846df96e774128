/*
 * Provider that builds a new PersonalDataViewModel on each get: it calls get on each of its seven
 * sources in a fixed order, casts every result to the constructor's parameter type, and passes
 * them in that order. The context comes from an InstanceFactory rather than a javax Provider.
 */
package personaldata;


import android.content.Context;

import app.errors2.ErrorMessageMapper;

import app.gdpr.GdprConsentUseCase;

import app.logging.Logger2;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import account.update.CurrentUserUseCase;
import account.update.UserRemovalUseCase;

import app.user.UserUseCase;

/**
 * Each field supplies one view-model input: accountRepository a UserRemovalUseCase, userRepository
 * an ErrorMessageMapper, settingsRepository a CurrentUserUseCase, tracker a
 * UserUseCase, consentProvider a GdprConsentUseCase.
 */
public final class PersonalDataViewModelProvider implements Provider {
    public final Provider accountRepository;
    public final Provider userRepository;
    public final Provider settingsRepository;
    public final Provider<Logger2> loggerProvider;
    public final Provider tracker;
    public final Provider consentProvider;
    /**
     * Its get yields the Context given as the last view-model argument.
     */
    public final InstanceFactory contextProvider;

    /**
     * errorMessageMapperProvider is stored in userRepository and providerHolder in
     * contextProvider; the other parameters keep their names.
     */
    public PersonalDataViewModelProvider(Provider accountRepository, Provider errorMessageMapperProvider, Provider settingsRepository, Provider<Logger2> loggerProvider, Provider tracker, Provider consentProvider, InstanceFactory providerHolder) {
        this.accountRepository = accountRepository;
        this.userRepository = errorMessageMapperProvider;
        this.settingsRepository = settingsRepository;
        this.loggerProvider = loggerProvider;
        this.tracker = tracker;
        this.consentProvider = consentProvider;
        this.contextProvider = providerHolder;
    }

    @Override
    public final Object get() {
        // Fetch order is account, mapper, current user, logger, user, consent, then context last
        // inside the constructor call; a failing get or a wrong type stops construction before any
        // view model exists.
        Object userRemovalUseCase = accountRepository.get();
        Object errorMessageMapper = userRepository.get();
        Object currentUserUseCase = settingsRepository.get();
        Object logger = loggerProvider.get();
        Object userUseCase = tracker.get();
        Object gdprConsentUseCase = consentProvider.get();
        return new PersonalDataViewModel((UserRemovalUseCase) userRemovalUseCase, (ErrorMessageMapper) errorMessageMapper, (CurrentUserUseCase) currentUserUseCase, (Logger2) logger, (UserUseCase) userUseCase, (GdprConsentUseCase) gdprConsentUseCase, (Context) contextProvider.get());
    }
}

/*
 * Builds a new RegisterUserUseCase on each get call from three injected providers.
 */
package consent.factory;

import app.logging.Logger2;

import app.repository2.TermsOfUseRepository;
import app.repository2.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The logger, user repository and terms of use repository are passed in that order.
 */
public final class ConsentHubFactory implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<TermsOfUseRepository> termsOfUseRepositoryProvider;

    public ConsentHubFactory(Provider<Logger2> loggerProvider, Provider<UserRepository> userRepositoryProvider, Provider<TermsOfUseRepository> termsOfUseRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.termsOfUseRepositoryProvider = termsOfUseRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per get call, left to right in argument order, so the use
        // case receives whatever instances those providers hand out at that moment; a provider
        // that throws stops construction.
        return new RegisterUserUseCase(this.loggerProvider.get(), this.userRepositoryProvider.get(), this.termsOfUseRepositoryProvider.get());
    }
}

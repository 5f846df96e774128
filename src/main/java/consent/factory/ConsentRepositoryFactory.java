/*
 * Builds a new ConfirmRegistrationUseCase on each get call from a logger provider and a user
 * repository provider.
 */
package consent.factory;

import app.logging.Logger2;

import app.repository2.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentRepositoryFactory implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    public ConsentRepositoryFactory(Provider<Logger2> loggerProvider, Provider<UserRepository> userRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the two provider calls left to right, logger first, each time get runs.
        return new ConfirmRegistrationUseCase(this.loggerProvider.get(), this.userRepositoryProvider.get());
    }
}

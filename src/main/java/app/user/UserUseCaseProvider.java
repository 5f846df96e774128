/*
 * A Dagger factory that creates a new UserUseCase on each get, taking a logger and a user
 * repository from their providers at that moment.
 */
package app.user;

import app.logging.Logger2;
import app.repository2.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new UserUseCase (the sign-out) per get().
 */
public final class UserUseCaseProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    public UserUseCaseProvider(Provider<Logger2> loggerProvider, Provider<UserRepository> userRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on each call, the logger first. Whether they return shared
        // instances depends on their bindings.
        return new UserUseCase(this.loggerProvider.get(), this.userRepositoryProvider.get());
    }
}

/*
 * Raw Dagger factory for UserSessionCheckUseCase, holding the logger and user repository providers
 * until get resolves them.
 */
package account.update;

import app.logging.Logger2;
import app.repository2.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UserSessionCheckUseCase on every get.
 */
public final class DeviceInfo implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    public DeviceInfo(Provider<Logger2> loggerProvider, Provider<UserRepository> userRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The raw Factory makes get return Object; each call resolves both providers again, logger
        // first.
        return new UserSessionCheckUseCase(loggerProvider.get(), userRepositoryProvider.get());
    }
}

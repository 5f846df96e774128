/*
 * Raw Dagger factory for SilentLoginInteractor that keeps five providers unresolved and asks each
 * of them for a value only when get runs.
 */
package account.update;

import app.callback.Listener;
import app.logging.Logger2;
import app.repository2.UserRepository;
import app.user.UserUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SilentLoginInteractor on every get.
 */
public final class Analytics implements Factory {
    /**
     * Whether repeated get calls share the same logger, repository or other dependency depends on
     * how each provider is bound, not on this class.
     */
    public final Provider<Listener> crashReporterProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserUseCase> logoutProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<UserSyncUseCase> userSyncProvider;

    public Analytics(Provider<Listener> crashReporterProvider, Provider<Logger2> loggerProvider, Provider<UserUseCase> logoutProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserSyncUseCase> userSyncProvider) {
        this.crashReporterProvider = crashReporterProvider;
        this.loggerProvider = loggerProvider;
        this.logoutProvider = logoutProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userSyncProvider = userSyncProvider;
    }

    @Override
    public final Object get() {
        // Because Factory is implemented raw, get is declared to return Object; each call resolves
        // every provider once, in constructor order.
        return new SilentLoginInteractor(crashReporterProvider.get(), loggerProvider.get(), logoutProvider.get(), userRepositoryProvider.get(), userSyncProvider.get());
    }
}

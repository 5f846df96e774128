/*
 * A Dagger factory for KioskStateUseCase. It keeps providers of the logger, user repository and
 * kiosk repository, and each get() reads all three to build a fresh use case. The result is
 * returned as a plain Object because the factory is untyped. Nothing is stored between calls.
 */
package app.kiosk;

import app.logging.Logger2;
import app.repository2.UserRepository;
import app.repository2.KioskRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new KioskStateUseCase per get(), from the current logger, user repository and kioskRepository.
 */
public final class KioskStateProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<KioskRepository> kioskRepositoryProvider;

    public KioskStateProvider(Provider<Logger2> loggerProvider, Provider<UserRepository> userRepositoryProvider, Provider<KioskRepository> kioskRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.kioskRepositoryProvider = kioskRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The argument order follows the providers' field order.
        return new KioskStateUseCase(this.loggerProvider.get(), this.userRepositoryProvider.get(), this.kioskRepositoryProvider.get());
    }
}

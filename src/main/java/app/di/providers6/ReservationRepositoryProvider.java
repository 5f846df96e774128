/*
 * Builds a GetNightCabStatusUseCase on each get from a Logger2, a LocalRepository and a boolean
 * flag.
 */
package app.di.providers6;

import app.di.NightCabFlagProvider;
import app.logging.Logger2;
import app.repository2.LocalRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReservationRepositoryProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<LocalRepository> localRepositoryProvider;

    public ReservationRepositoryProvider(Provider loggerProvider, Provider localRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger = this.loggerProvider.get();
        NightCabFlagProvider.Holder.instance.get();
        // The flag is always true, unboxed from Boolean.TRUE.
        boolean isEnabled = Boolean.TRUE;
        LocalRepository localRepository = this.localRepositoryProvider.get();
        // Takes the logger, the flag and the repository, in that order.
        return new GetNightCabStatusUseCase(logger, isEnabled, localRepository);
    }
}

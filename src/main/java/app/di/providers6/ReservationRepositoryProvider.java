package app.di.providers6;

import app.di.NightCabFlagProvider;
import app.logging.Logger2;
import app.repository2.LocalRepository;

/**
 * Builds a new GetNightCabStatusUseCase on each get(), resolving the logger and the local
 * repository once per call.
 */
public final class ReservationRepositoryProvider implements pa.d_2 {
    public final vi.a_2<Logger2> loggerProvider;
    public final vi.a_2<LocalRepository> localRepositoryProvider;

    public ReservationRepositoryProvider(vi.a_2 loggerProvider, vi.a_2 localRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger = this.loggerProvider.get();
        NightCabFlagProvider.Holder.instance.get();
        // The use case always receives true for isEnabled.
        boolean isEnabled = Boolean.TRUE;
        LocalRepository localRepository = this.localRepositoryProvider.get();
        return new GetNightCabStatusUseCase(logger, isEnabled, localRepository);
    }
}

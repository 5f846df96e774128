/*
 * A Dagger factory that builds a KioskSyncUseCase from five providers: the logger and the user,
 * booking, kiosk and music repositories. The constructor only stores the providers. Each get()
 * reads every one of them, in constructor order, and hands the results to a new use case, which is
 * returned as an untyped Object. Nothing is cached between calls.
 */
package app.kiosk;

import app.logging.Logger2;
import app.repository2.BookingRepository;
import app.repository2.KioskRepository;
import app.repository2.MusicRepository;
import app.repository2.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new KioskSyncUseCase on every get.
 */
public final class EventBus implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<BookingRepository> bookingRepositoryProvider;
    public final Provider<KioskRepository> kioskRepositoryProvider;
    public final Provider<MusicRepository> musicRepositoryProvider;

    public EventBus(Provider<Logger2> loggerProvider, Provider<UserRepository> userRepositoryProvider, Provider<BookingRepository> bookingRepositoryProvider, Provider<KioskRepository> kioskRepositoryProvider, Provider<MusicRepository> musicRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.kioskRepositoryProvider = kioskRepositoryProvider;
        this.musicRepositoryProvider = musicRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Repositories are fetched at build time, so a scoped provider can share one instance
        // across use cases while an unscoped one gives fresh ones.
        return new KioskSyncUseCase(loggerProvider.get(), userRepositoryProvider.get(), bookingRepositoryProvider.get(), kioskRepositoryProvider.get(), musicRepositoryProvider.get());
    }
}

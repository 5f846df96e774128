/*
 * Builds MusicEnabledUseCase instances for dependency injection from three injected providers: a
 * logger, a user repository and a music repository. The providers are stored as given and are only
 * asked for their values inside get(), so construction resolves nothing.
 */
package app.bravitra;

import app.logging.Logger2;
import app.repository2.UserRepository;
import app.repository2.MusicRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new MusicEnabledUseCase per get(), from the current logger, user repository and musicRepository.
 */
public final class MusicEnabledProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<MusicRepository> musicRepositoryProvider;

    public MusicEnabledProvider(Provider<Logger2> loggerProvider, Provider<UserRepository> userRepositoryProvider, Provider<MusicRepository> musicRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.musicRepositoryProvider = musicRepositoryProvider;
    }

    @Override
    public final Object get() {
        // get() is declared to return Object, because the raw Factory type carries no element
        // type, so callers receive the use case untyped.
        return new MusicEnabledUseCase(this.loggerProvider.get(), this.userRepositoryProvider.get(), this.musicRepositoryProvider.get());
    }
}

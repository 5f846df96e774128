/*
 * Keeps an untyped repository provider and a Logger2 provider for later use; nothing is fetched
 * from either at construction time.
 */
package app.playlists;

import app.logging.Logger2;
import javax.inject.Provider;

public final class PlaylistDependencies {
    public final Provider<?> repository;
    public final Provider<Logger2> loggerProvider;

    public PlaylistDependencies(Provider<?> tripRepository, Provider provider) {
        this.repository = tripRepository;
        this.loggerProvider = provider;
    }
}

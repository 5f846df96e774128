package app.playlists;

import app.logging.Logger2;
import app.bravitra.TripRepository;

/**
 * The repository is held directly, while the logger stays behind a provider and is resolved by
 * whoever reads it.
 */
public final class PlaylistDependencies {
    public final TripRepository repository;
    public final provision.Provider<Logger2> sessionProvider;

    public PlaylistDependencies(TripRepository tripRepository, provision.Provider provider) {
        this.repository = tripRepository;
        this.sessionProvider = provider;
    }
}

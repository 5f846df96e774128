package fr.quarevan.app.ui.module.music;

import navigation.IntentLauncher;
import app.account.NetworkMonitor;

/** Creates {@link CityPlaylistsFragment} from its injected factories and network monitor. */
public final class CityPlaylistsFactory implements pa.d_2 {
    public final pa.e_2 parentProvider;
    public final pa.e_2 serviceProvider;
    public final vi.a_2<NetworkMonitor> playlistsProvider;
    
    public CityPlaylistsFactory(final pa.e_2 parentProvider,
            final pa.e_2 serviceProvider,
            final vi.a_2 playlists) {
        this.parentProvider = parentProvider;
        this.serviceProvider = serviceProvider;
        this.playlistsProvider = playlists;
    }
    
    /**
     * Both held values are cast only when a fragment is built, so a binding of the wrong type
     * fails here with ClassCastException. The monitor provider is queried on every call.
     */
    @Override
    public Object get() {
        return new CityPlaylistsFragment((CityPlaylistsViewModel.Factory) parentProvider.b,
                (IntentLauncher.Factory) serviceProvider.b, playlistsProvider.get());
    }
}

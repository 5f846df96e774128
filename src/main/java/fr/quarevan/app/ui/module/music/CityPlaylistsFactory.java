/*
 * Builds the city playlists fragment on each get call. It unwraps the view model factory and the
 * intent launcher factory from two instance factories, then asks the network monitor provider for
 * a monitor.
 */
package fr.quarevan.app.ui.module.music;

import navigation.IntentLauncher;
import app.account.NetworkMonitor;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/** Creates {@link CityPlaylistsFragment} from its injected factories and network monitor. */
public final class CityPlaylistsFactory implements Factory {
    public final InstanceFactory parentProvider;
    public final InstanceFactory serviceProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;
    
    public CityPlaylistsFactory(final InstanceFactory parentProvider,
            final InstanceFactory serviceProvider,
            final Provider playlists) {
        this.parentProvider = parentProvider;
        this.serviceProvider = serviceProvider;
        this.networkMonitorProvider = playlists;
    }
    
    @Override
    public Object get() {
        return new CityPlaylistsFragment((CityPlaylistsViewModel.Factory) parentProvider.get(),
                (IntentLauncher.IntentLauncherFactory) serviceProvider.get(), networkMonitorProvider.get());
    }
}

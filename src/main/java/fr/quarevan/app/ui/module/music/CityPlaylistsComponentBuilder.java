/*
 * Builds a city playlists view model on each create call. It combines the shared playlist
 * dependencies, a fresh PlaylistCache and the navigation arguments the caller passes in.
 */
package fr.quarevan.app.ui.module.music;

import app.bravitra.MusicFlowUseCase;
import playlists.PlaylistCache;
import app.playlists.PlaylistDependencies;

/** Creates {@link CityPlaylistsViewModel} instances from the playlist dependencies. */
public final class CityPlaylistsComponentBuilder implements CityPlaylistsViewModel.Factory {

  public final PlaylistDependencies dependencies;

  public CityPlaylistsComponentBuilder(PlaylistDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public CityPlaylistsViewModel create(final CityPlaylistsNavArgs navArgs) {
    // The cast runs at create time and throws ClassCastException if this provider yields anything
    // but MusicFlowUseCase.
    var playlistsUseCase = (MusicFlowUseCase) dependencies.repository.get();
    return new CityPlaylistsViewModel(
      playlistsUseCase,
      dependencies.loggerProvider.get(),
        new PlaylistCache(),
      navArgs
    );
  }
}

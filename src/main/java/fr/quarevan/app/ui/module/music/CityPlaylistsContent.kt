/*
 * Builds the composable body of the city playlists screen by passing the current UI model to
 * playlistServicesScreen. Each service tap and the close tap goes to the fragment's view model as
 * the matching action.
 */
package fr.quarevan.app.ui.module.music

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.playlists.CityPlaylistsUiModel
import app.playlists.playlistServicesScreen
import androidx.compose.runtime.currentComposer

/**
 * Returns a lambda that reads uiState.value inside composition, so the screen recomposes whenever
 * that State changes.
 */
internal fun cityPlaylistsContent(
    fragment: CityPlaylistsFragment,
    uiState: State<CityPlaylistsUiModel>
): @Composable () -> Unit = {
    playlistServicesScreen(
        uiState.value,
        { url -> fragment.viewModel.handleAction(CityPlaylistsAction.OnSpotify(url)) },
        { url -> fragment.viewModel.handleAction(CityPlaylistsAction.OnDeezer(url)) },
        { url -> fragment.viewModel.handleAction(CityPlaylistsAction.OnYoutubeMusic(url)) },
        { url -> fragment.viewModel.handleAction(CityPlaylistsAction.OnQobuz(url)) },
        { fragment.viewModel.handleAction(CityPlaylistsAction.Close) },
        null,
        V.o_2.of(currentComposer),
        0
    )
}

/*
 * Creates the playlists view model by passing the fragment's navArgs value to the factory; the
 * SavedStateHandle argument is not read, and the args are read again on each call.
 */
package app.playlists

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.music.CityPlaylistsFragment
import fr.quarevan.app.ui.module.music.CityPlaylistsNavArgs
import fr.quarevan.app.ui.module.music.CityPlaylistsViewModel

class PlaylistsSelectionHandler(
    val argsMapper: CityPlaylistsViewModel.CityPlaylistsViewModelFactory,
    val fragment: CityPlaylistsFragment,
) : (SavedStateHandle) -> Any? {
    override fun invoke(it: SavedStateHandle): Any? {
        val args: CityPlaylistsNavArgs = fragment.navArgs.value
        return argsMapper.create(args)
    }
}

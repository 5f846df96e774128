/*
 * User actions from the city playlists screen: closing it, or opening a playlist link on one of
 * four music services.
 */
package fr.quarevan.app.ui.module.music

import java.net.URL

sealed class CityPlaylistsAction {

    data object Close : CityPlaylistsAction()

    data class OnSpotify(val spotify: URL) : CityPlaylistsAction()

    data class OnDeezer(val deezer: URL) : CityPlaylistsAction()

    data class OnYoutubeMusic(val youtubeMusic: URL) : CityPlaylistsAction()

    data class OnQobuz(val qobuz: URL) : CityPlaylistsAction()
}

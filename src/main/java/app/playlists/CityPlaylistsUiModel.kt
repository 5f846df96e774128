/*
 * Immutable UI state: a modal flag plus a nullable link for each streaming service.
 */
package app.playlists

import java.net.URL

data class CityPlaylistsUiModel(
    val isModal: Boolean,
    val spotify: URL?,
    val deezer: URL?,
    val youTubeMusic: URL?,
    val qobuz: URL?,
)

package playlists

/**
 * Handed to each city playlists view model by its component builder; the view model keeps no
 * state in it.
 */
class PlaylistCache

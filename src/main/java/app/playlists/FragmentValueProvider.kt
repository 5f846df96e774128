/*
 * Supplies, on each call, a value chosen by kind: 0 reads CityPlaylistsNavArgs from the owner's
 * arguments, any other kind builds a new MapMarkerRenderer from the owner's context, map and
 * logger. The owner must be the fragment type that kind expects, or the cast throws.
 */
package app.playlists

import android.os.Build
import android.os.Parcelable
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.music.CityPlaylistsFragment
import fr.quarevan.app.ui.module.music.CityPlaylistsNavArgs
import app.map.camera.MapMarkerRenderer

/** Lazily provides a fragment's nav args or its map marker renderer, depending on [kind]. */
class FragmentValueProvider(
    val owner: ui.base.ViewModelDialog,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val args = (owner as CityPlaylistsFragment).requireArguments()
            // API level 33 and above read through CityPlaylistsArgsReader; lower levels read the
            // parcelable stored under the key "args".
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                CityPlaylistsArgsReader.getCityPlaylistsArgs(args) as Parcelable?
            } else {
                args.getParcelable<CityPlaylistsNavArgs>("args")
            }
            // Missing args make requireNotNull throw IllegalArgumentException.
            requireNotNull(parcelable) as CityPlaylistsNavArgs
        }
        else -> {
            val fragment = owner as HomeMapFragment
            MapMarkerRenderer(
                fragment.requireContext(),
                fragment.googleMap,
                fragment.logger,
            )
        }
    }
}

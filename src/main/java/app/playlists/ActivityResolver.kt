/*
 * Creates an IntentLauncher per call from the fragment's current activity; requireActivity throws
 * unless the fragment is attached, so call it only then.
 */
package app.playlists

import androidx.fragment.app.FragmentActivity
import fr.quarevan.app.ui.module.music.CityPlaylistsFragment

class ActivityResolver(val activityProvider: navigation.IntentLauncher.IntentLauncherFactory, val fragment: CityPlaylistsFragment) : () -> navigation.IntentLauncher {
    override fun invoke(): navigation.IntentLauncher {
        val activity: FragmentActivity = fragment.requireActivity()
        return this.activityProvider.create(activity)
    }
}

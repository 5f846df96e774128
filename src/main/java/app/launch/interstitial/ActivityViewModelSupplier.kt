/*
 * Builds an IntentLauncher from the fragment's activity on each call, not at construction.
 */
package app.launch.interstitial

import androidx.fragment.app.FragmentActivity
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialFragment
import navigation.IntentLauncher
import navigation.IntentLauncher.IntentLauncherFactory

internal class ActivityViewModelSupplier(
    private val factory: IntentLauncherFactory,
    private val fragment: InterstitialFragment
) : () -> IntentLauncher {
    override fun invoke(): IntentLauncher {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        val activity: FragmentActivity = fragment.requireActivity()
        return factory.create(activity)
    }

}

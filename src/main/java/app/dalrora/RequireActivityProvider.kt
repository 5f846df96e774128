/*
 * Asks the IntentLauncherFactory for a launcher bound to the fragment's current activity, anew on
 * each call.
 */
package app.dalrora

import navigation.IntentLauncher
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class RequireActivityProvider(
    private val factory: IntentLauncher.IntentLauncherFactory,
    private val fragment: DalroRaFragment
) : () -> Any? {
    override fun invoke(): Any? {
        // This throws IllegalStateException if the fragment is not attached at call time.
        val activity = fragment.requireActivity()
        return factory.create(activity)
    }
}

/*
 * Builds an IntentLauncher from the fragment's host activity through the injected factory; calling
 * it while the fragment is detached throws.
 */
package support

import fr.quarevan.app.ui.module.support.SupportFragment
import navigation.IntentLauncher

class SupportActivityProvider(
    private val mapper: IntentLauncher.IntentLauncherFactory,
    private val fragment: SupportFragment
) : () -> IntentLauncher {

    override fun invoke(): IntentLauncher {
        val activity =fragment.requireActivity()
        return mapper.create(activity)
    }
}

/*
 * Each invoke creates a fresh IntentLauncher from the fragment's activity through the factory.
 */
package app.settings

import fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionFragment
import navigation.IntentLauncher
import navigation.IntentLauncher.IntentLauncherFactory

class RequireActivityProvider(
    private val offerProvider: IntentLauncherFactory,
    private val fragment: SubscriptionPromotionFragment,
) : () -> IntentLauncher {
    override fun invoke(): IntentLauncher {
        // requireActivity throws when the fragment is detached, so call this only while attached.
        return offerProvider.create(fragment.requireActivity())
    }
}

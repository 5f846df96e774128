/*
 * Supplies an IntentLauncher on demand by passing the fragment's current activity to the factory.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import navigation.IntentLauncher

class ActivityScopedProvider(
    private val intentLauncherFactory: IntentLauncher.IntentLauncherFactory,
    private val fragment: OrderTrackingFragment
) : () -> IntentLauncher {

    /**
     * requireActivity throws if the fragment is detached at call time; the factory is called on
     * every invocation.
     */
    override fun invoke(): IntentLauncher =
        intentLauncherFactory.create(fragment.requireActivity())
}

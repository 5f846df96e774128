/*
 * Supplies an IntentLauncher that the factory builds from the fragment's activity, looked up only
 * when the provider is invoked.
 */
package app.navigation.bookingactions

import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment
import navigation.IntentLauncher

class ActivityProvider(
    internal val factory: IntentLauncher.IntentLauncherFactory,
    internal val fragment: BookingDetailFragment
) : () -> IntentLauncher {

    override fun invoke(): IntentLauncher {
        // requireActivity throws if the fragment is not attached at call time.
        val activity = fragment.requireActivity()
        return factory.create(activity)
    }
}

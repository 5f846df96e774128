/*
 * Builds an intent launcher from the navigator fragment's activity each time it is invoked.
 */
package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.EditNavigator
import navigation.IntentLauncher

class ActivitySupplier(val factory: IntentLauncher.IntentLauncherFactory, val navigator: EditNavigator) : () -> Any? {
    override fun invoke(): Any? {
        // Throws if the fragment is not currently attached to an activity.
        val activity = navigator.fragment.requireActivity()
        return factory.create(activity)
    }
}

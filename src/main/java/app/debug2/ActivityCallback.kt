/*
 * Each invocation hands the fragment's current activity to the navigator factory and returns what
 * it creates; requireActivity throws if the fragment is detached.
 */
package app.debug2

import app.ui.composable.AppNavigator
import app.debug2.DebugFragment as DebugMenuHost

class ActivityCallback(private val activityHandler: AppNavigator.Factory, private val fragment: DebugMenuHost) : () -> Any? {
    override fun invoke(): Any? {
        val activity = fragment.requireActivity()
        return activityHandler.create(activity)
    }
}

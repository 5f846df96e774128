/*
 * Implements each EventListener callback without acting on its arguments, so any event, error or
 * log message sent to it is dropped.
 */
package app.events

import android.app.Activity
import app.config.AppConfiguration
import app.logging.LogSource
import app.tracking.ScreenTracking

class NoOpEventListener : EventListener {
    override fun onViewEvent(viewId: String, event: UiEvent) {}
    override fun onConfigChanged(configuration: AppConfiguration) {}
    /**
     * Like the other callbacks, this ignores the message and throwable it is given.
     */
    override fun onError(message: String, throwable: Throwable) {
        val source = LogSource.SOURCE
    }

    override fun onScreenTracked(key: Activity, type: ScreenTracking.ScreenType) {}

    override fun logInfo(message: String) {}

    override fun navigate(target: String) {}

    override fun logWarning(message: String) {}
}

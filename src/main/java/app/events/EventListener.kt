/*
 * Declares the callbacks an implementer receives for UI events on a view, configuration changes,
 * errors, screen tracking, navigation and log messages.
 */
package app.events

import android.app.Activity
import app.config.AppConfiguration
import app.tracking.ScreenTracking

interface EventListener {
    fun onViewEvent(viewId: String, event: UiEvent)
    fun onConfigChanged(configuration: AppConfiguration)
    fun onError(message: String, throwable: Throwable)

    fun onScreenTracked(key: Activity, type: ScreenTracking.ScreenType)
    fun logInfo(message: String)
    fun navigate(target: String)
    fun logWarning(message: String)
}

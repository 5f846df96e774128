/*
 * Acts as a completion callback that takes an optional Throwable. Each time it is invoked it logs
 * a debug message and unregisters the flexible-install state listener from the AppUpdateManager.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateManager

internal class StopWatchHandler(
    private val controller: InAppUpdateController,
    private val appUpdateManager: AppUpdateManager,
    private val listener: FlexibleInstallStateListener,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        controller.logger.debug("In-app update : Stop flexible install state watch")
        appUpdateManager.unregisterListener(listener)
    }
}

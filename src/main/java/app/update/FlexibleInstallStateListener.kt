/*
 * Watches Play Core install-state updates during a flexible update and, when one status arrives,
 * asks the user to restart now or later. InAppUpdateController.runInAppUpdate creates and
 * registers it with the same AppUpdateManager that it later hands to the restart button, so the
 * restart acts on the update that is being watched.
 */
package app.update

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.navigation.bookingactions.DismissClickListener
import fr.quarevan.app.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * The activity is held only to build and show the dialog, and the controller and manager are
 * passed on unchanged to UpdateConfirmListener.
 */
internal class FlexibleInstallStateListener(
    private val activity: Activity,
    private val controller: InAppUpdateController,
    private val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    /**
     * Every other status is ignored, and nothing records that a dialog is already up, so each
     * report of status 11 builds and shows another one.
     */
    override fun onStateUpdate(installState: InstallState) {
        // Install status 11 brings up the restart prompt
        if (installState.installStatus() == 11) {
            // The dialog is built from the activity because AlertDialog needs an activity context.
            // Restart goes to UpdateConfirmListener and Later to DismissClickListener.
            val builder =
                AlertDialog.Builder(this@FlexibleInstallStateListener.activity)
            builder.setTitle(this@FlexibleInstallStateListener.activity.getText(R.string.play_core_update)).setPositiveButton(
                this@FlexibleInstallStateListener.activity.getText(
                    R.string.play_core_update_restart
                ),
                UpdateConfirmListener(controller, appUpdateManager)
            )
                .setNegativeButton(
                    this@FlexibleInstallStateListener.activity.getText(R.string.play_core_update_later),
                    DismissClickListener()
                )
            builder.create().show()
        }
    }
}

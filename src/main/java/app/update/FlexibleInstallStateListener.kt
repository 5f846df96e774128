package app.update

import android.app.Activity
import androidx.appcompat.app.AlertDialog

internal class FlexibleInstallStateListener(
    private val activity: Activity,
    private val controller: InAppUpdateController,
    private val appUpdateManager: L7.b_2
) : N7.b_2 {
    /**
     * Called for each install state; any status other than 11 is ignored.
     */
    override fun a(installState: N7.c_2) {
        // Install status 11 brings up the restart prompt
        if (installState.c() == 11) {
            // The dialog is built from the activity because AlertDialog needs an activity context.
            // Restart goes to UpdateConfirmListener and Later to DismissListener.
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
                    DismissListener()
                )
            builder.create().show()
        }
    }
}

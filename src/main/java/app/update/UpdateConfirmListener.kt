package app.update

import android.content.DialogInterface
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Restart button of the flexible update prompt: completes the downloaded update.
 */
internal class UpdateConfirmListener(
    private val controller: InAppUpdateController,
    private val appUpdateManager: AppUpdateManager,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        appUpdateManager.completeUpdate()
    }
}

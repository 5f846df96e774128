/*
 * Opens a cancelable loading dialog on the fragment's context whenever the attached view is
 * clicked.
 */
package app.debug3

import android.view.View
import app.loading.LoadingDialog

class ContextDialogClickListener(
    private val fragment: DebugDesignDialogsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = LoadingDialog(fragment.requireContext())

        dialog.show()
        dialog.setCancelable(true)
    }
}

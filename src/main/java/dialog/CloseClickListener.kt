/*
 * Dismisses the given AppDialog on any click on the view it listens to.
 */
package dialog

import android.view.View

internal class CloseClickListener(private val dialog: AppDialog) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        dialog.dismiss()
    }
}

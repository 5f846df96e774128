/*
 * Handles negative-button clicks by running the listener from the dialog's attributes, if set,
 * then dismissing the dialog.
 */
package dialog

import android.view.View

internal class NegativeButtonClickListener(private val dialog: AppDialog) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        dialog.attributes.negativeButtonListener?.onClick(clickedView)
        dialog.dismiss()
    }
}

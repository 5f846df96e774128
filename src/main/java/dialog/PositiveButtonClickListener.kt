/*
 * Handles positive-button clicks: the listener from the dialog's attributes runs first, if set,
 * then the dialog is dismissed.
 */
package dialog

import android.view.View

internal class PositiveButtonClickListener(private val dialog: AppDialog) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        dialog.attributes.positiveButtonListener?.onClick(clickedView)
        dialog.dismiss()
    }
}

package app.streetnumber

import android.content.DialogInterface

/**
 * The street number dialog's negative button: the address is kept without a number.
 */
class StreetNumberCancelListener(
    private val uiModel: StreetNumberUiModel,
    private val onNegativeButtonClick: (StreetNumberUiModel) -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onNegativeButtonClick(uiModel)
    }
}

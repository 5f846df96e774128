package app.streetnumber

import android.content.DialogInterface
import android.widget.EditText

/**
 * The street number dialog's positive button: hands on the number typed in [input].
 */
class StreetNumberTextWatcher(
    private val input: EditText,
    private val uiModel: StreetNumberUiModel,
    private val onPositiveButtonClick: (String) -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onPositiveButtonClick(input.text.toString())
    }
}

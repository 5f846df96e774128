package ui.dialog

import android.content.DialogInterface

/**
 * Simple click listener executing a single callback.
 */
class DialogClickListener(private val callback: ((DialogInterface) -> Unit)?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // With a null callback, the dialog argument is never read.
        callback?.invoke(dialog!!)
    }
}

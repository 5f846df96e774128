package loading

import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A dialog that shows a request running ([message] under it, if any); [onCancel] runs when it is cancelled. */
fun buildLoadingDialog(fragment: Fragment, onCancel: () -> Unit, message: String?): AlertDialog =
    MaterialAlertDialogBuilder(fragment.requireContext())
        .setView(ProgressBar(fragment.requireContext()))
        .setMessage(message)
        .setOnCancelListener { onCancel() }
        .create()

package ui.dialog

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle

/**
 * Convenience extensions for [FragmentActivity].
 *
 * - [showErrorDialog] displays a simple error dialog with an optional message.
 */
fun FragmentActivity.showErrorDialog(message: String? = null) {
    // The button label comes from app resources, so it follows the device language.
    val ok = getString(fr.quarevan.app.R.string.ok)

    AlertDialog.Builder(this).apply {
        // Without a message, the dialog shows only the OK button.
        message?.let { setMessage(it) }

        // Null callback: tapping OK only dismisses the dialog.
        setPositiveButton(
            ok,
            DialogClickListener(null)
        )
        create()
        show()
    }
}

/**
 * Create a [LambdaViewModelFactory] using the given creator lambda.
 */
fun FragmentActivity.viewModelFactory(provider: (SavedStateHandle) -> Any?) =
    LambdaViewModelFactory(
        activity = this,
        creator = provider,
        extras = Bundle()
    )

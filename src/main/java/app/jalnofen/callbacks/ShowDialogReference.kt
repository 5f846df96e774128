/*
 * Shows an error dialog: a Material builder on the fragment's context is configured by
 * DialogMessageAction and then shown. requireContext throws if the fragment is detached.
 */
package app.jalnofen.callbacks

import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShowDialogReference(
    private val fragment: JalnoFenFragment,
) : (GenericErrorUiModel) -> Unit {
    override fun invoke(error: GenericErrorUiModel) {
        MaterialAlertDialogBuilder(fragment.requireContext()).also(DialogMessageAction(error)).show()
    }
}

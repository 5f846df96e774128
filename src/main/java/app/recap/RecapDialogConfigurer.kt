/*
 * Fills a Material alert dialog builder with the error message, a cancel button handled by
 * RecapDialogListener, and a confirm button with no listener.
 */
package app.recap

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.errors2.GenericErrorUiModel
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

class RecapDialogConfigurer(
    val message: GenericErrorUiModel,
    val self: OrderRecapFragment
) : (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        // A null listener on the confirm button means that clicking it only dismisses the dialog.
        builder
            .setMessage(message.message)
            .setNegativeButton(
                R.string.confirm_dialog_cancel,
                RecapDialogListener(self)
            )
            .setPositiveButton(R.string.confirm_dialog_confirm, null)
    }
}

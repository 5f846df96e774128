/*
 * Configures a Material alert dialog for a generic error; the buttons and the cancel path each
 * hand control back to the fragment through their own listener.
 */
package app.dalrora

import app.errors2.GenericErrorUiModel
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dalrora.DalroRaCancelClickListener
import app.dalrora.DalroRaDismissClickListener
import app.dalrora.DalroRaCancelListener

/**
 * Fills the error dialog: its message, both buttons and the listener, each routed to the fragment.
 */
class ShowMaterialDialogConfigurator(private val content: GenericErrorUiModel, private val fragment: DalroRaFragment) : (MaterialAlertDialogBuilder) -> Unit {
    /**
     * The with block returns Unit, so the builder is changed in place and not returned.
     */
    override fun invoke(dialog: MaterialAlertDialogBuilder): Unit = with(dialog) {
        setMessage(content.message)
        setPositiveButton(R.string.global_empty, DalroRaCancelClickListener(fragment))
        setNegativeButton(R.string.user_collaborator_validations_exit_no, DalroRaDismissClickListener(fragment))

        // Runs when the dialog is cancelled instead of being closed through a button.
        setOnCancelListener(
                DalroRaCancelListener(
                        fragment
                ))
    }
}

package app.dalrora

import app.errors2.GenericErrorUiModel
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import n7.b_2

/**
 * Fills the error dialog: its message, both buttons and the listener, each routed to the fragment.
 */
class ShowMaterialDialogConfigurator(private val content: GenericErrorUiModel, private val fragment: DalroRaFragment) : (b_2) -> Unit {
    /**
     * With the dialog as receiver, the bare members below belong to the dialog, not the fragment.
     */
    override fun invoke(dialog: b_2) = with(dialog) {
        a.f = content.message
        d(R.string.global_empty, FormAction(fragment))
        c(R.string.user_collaborator_validations_exit_no, AddressListAction(fragment))

        a.n =
                AddressUiColorizer(
                        fragment
                )
    }
}

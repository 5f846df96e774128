package app.dalrora

import app.errors2.GenericErrorUiModel
import ktx.showDialogBuilder
import app.dalrora.MaterialDialogMessageBinder
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class OrderResultHandler(
    private val fragment: DalroRaFragment,
) : (GenericErrorUiModel) -> Unit {
    override fun invoke(error: GenericErrorUiModel) {
        // The same error model drives both the dialog content and its message binder.
        fragment.showDialogBuilder(MaterialDialogMessageBinder(error)::invoke)
    }
}

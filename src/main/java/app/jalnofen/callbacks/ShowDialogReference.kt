package app.jalnofen.callbacks

import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import fragments.showMaterialDialog

class ShowDialogReference(
    private val fragment: JalnoFenFragment,
) : (GenericErrorUiModel) -> Unit {
    /**
     * Each error opens a new dialog; earlier ones are not dismissed here.
     */
    override fun invoke(error: GenericErrorUiModel) {
        fragment.showMaterialDialog(DialogMessageAction(error))
    }
}

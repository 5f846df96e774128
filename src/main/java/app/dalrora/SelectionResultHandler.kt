/*
 * Shows an error dialog for a GenericErrorUiModel through the fragment's showDialogBuilder, with
 * ShowMaterialDialogConfigurator setting it up from the error and the fragment.
 */
package app.dalrora

import app.errors2.GenericErrorUiModel
import ktx.showDialogBuilder
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class SelectionResultHandler(
    private val fragment: DalroRaFragment,
) : (GenericErrorUiModel) -> Unit {
    override fun invoke(error: GenericErrorUiModel) {
        fragment.showDialogBuilder(ShowMaterialDialogConfigurator(error, fragment))
    }
}

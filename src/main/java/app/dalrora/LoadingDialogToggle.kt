/*
 * Shows the fragment's loading dialog while the model's isLoading flag is true and dismisses it
 * otherwise, so each new DalroRaUiModel sets whether the dialog is visible.
 */
package app.dalrora

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaUiModel

internal class LoadingDialogToggle(
    private val fragment: DalroRaFragment,
) : (DalroRaUiModel) -> Unit {

    override fun invoke(uiModel: DalroRaUiModel) {
        if (uiModel.isLoading) {
            fragment.loadingDialogHelper.show(fragment.requireContext())
        } else {
            fragment.loadingDialogHelper.dismiss()
        }
    }
}

/*
 * Builds a street-number confirmation dialog from a StreetNumberUiModel through the fragment's
 * streetNumberDialog and shows it at once, with actions routed to the fragment's
 * onStreetNumberDialogAction and to a StreetNumberHandler.
 */
package app.dalrora

import app.streetnumber.StreetNumberUiModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

class ConfirmDialogShower(private val fragment: DalroRaFragment) :
    Function1<StreetNumberUiModel, Unit> {

    override fun invoke(args: StreetNumberUiModel) {
        val confirmStreetNumberDialog = fragment.streetNumberDialog.createStreetNumberDialog(
            fragment.requireContext(),
            args,
            fragment::onStreetNumberDialogAction,
            StreetNumberHandler(fragment),
        )
        confirmStreetNumberDialog.show()
    }
}

/*
 * Shows a vehicle's warning popup as an informative dialog on the receiving OrderRecapFragment and
 * reports the user's answer back to that fragment's view model.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import ktx.showAlertDialog
import app.recap2.InformativeDialogBuilder
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel as OrderRecapViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class WarningPopupFunction(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<OrderRecapViewModel.WarningPopupForVehicle, Unit> {

    override fun invoke(p1: OrderRecapViewModel.WarningPopupForVehicle) {
        val fragment = receiver as OrderRecapFragment
        val warningPopup = p1.warningPopup
        fragment.showAlertDialog {
            // The answer arrives as neverAskAgain and goes back with the same popup and p1's
            // vehicle in OnWarningPopupAcknowledged.
            InformativeDialogBuilder(warningPopup) { neverAskAgain ->
                fragment.viewModel.onEvent(RecapEvent.OnWarningPopupAcknowledged(neverAskAgain, warningPopup, p1.vehicle))
            }
        }
    }

}

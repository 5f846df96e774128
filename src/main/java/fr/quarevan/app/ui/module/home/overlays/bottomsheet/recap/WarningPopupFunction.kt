package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import fragment.showAlertDialog
import app.recap.RecapInfoDialogConfigurer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class WarningPopupFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function1<OrderRecapViewModel.WarningPopupForVehicle, Unit> {

    /**
     * The receiver is cast to the fragment, which also becomes the dialog configurer's host. The
     * whole event travels with its popup, not the popup alone.
     */
    override fun invoke(p1: OrderRecapViewModel.WarningPopupForVehicle) {
        val fragment = receiver as OrderRecapFragment
        val warningPopup = p1.warningPopup
        fragment.showAlertDialog(
            RecapInfoDialogConfigurer(warningPopup, fragment, p1)
        )
    }

}

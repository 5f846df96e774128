/*
 * Routes an UnavailableVehiclesAlert to an alert dialog on the receiving fragment, configured by
 * UnavailableVehiclesDialogConfigurer.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import ktx.showAlertDialog
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewState as OrderRecapUiModel
import launch.UnavailableVehiclesDialogConfigurer
import kotlin.jvm.internal.FunctionReferenceImpl

class UnavailableVehiclesFunction(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : Function1<OrderRecapUiModel.UnavailableVehiclesAlert, Unit> {
    /**
     * The receiver must be an OrderRecapFragment; any other value makes the cast throw before a
     * dialog is shown.
     */
    override fun invoke(p1: OrderRecapUiModel.UnavailableVehiclesAlert) {
        ((receiver as OrderRecapFragment).showAlertDialog(
            UnavailableVehiclesDialogConfigurer(
                p1, 1
            )
        ))
    }


}

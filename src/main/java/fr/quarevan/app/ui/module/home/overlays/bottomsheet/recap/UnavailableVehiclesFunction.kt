package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import fragment.showAlertDialog
import launch.UnavailableVehiclesDialogConfigurer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class UnavailableVehiclesFunction(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function1<OrderRecapUiModel.UnavailableVehiclesAlert, Unit> {
    /**
     * The receiver must be the OrderRecapFragment given at construction, otherwise the cast throws
     * ClassCastException. Shows an alert built from this model.
     */
    override fun invoke(p1: OrderRecapUiModel.UnavailableVehiclesAlert) {
        ((receiver as OrderRecapFragment).showAlertDialog(
            UnavailableVehiclesDialogConfigurer(
                p1, 1
            )
        ))
    }


}

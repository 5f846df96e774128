/*
 * Builds the payment view model from the fragment's arguments. The SavedStateHandle passed in is
 * not read: the launch context comes from the fragment's Bundle and goes to the factory.
 */
package payment.launch

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.payment.PaymentComponent
import fr.quarevan.app.ui.module.payment.PaymentTipFragment
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext
import java.io.Serializable

class PaymentCardLaunchLambda(
    val fragment: PaymentTipFragment,
    val callback: PaymentComponent.PaymentViewModelFactory
) : (SavedStateHandle) -> Any? {

    override fun invoke(it: SavedStateHandle): Any? {
        val requireArguments: Bundle = fragment.requireArguments()
        // On Android 13 and later the context is read through
        // PaymentCardLaunchArgs.getLaunchContext; older releases use the untyped getSerializable
        // under "launch_context" and cast the result.
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PaymentCardLaunchArgs.getLaunchContext(requireArguments)
        } else {
            requireArguments.getSerializable("launch_context") as PaymentCardLaunchContext?
        }
        // A missing context stops creation with IllegalArgumentException, so no view model is ever
        // built without one.
        if (serializable == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        val launchContext = serializable as PaymentCardLaunchContext
        return callback.create(launchContext)
    }
}

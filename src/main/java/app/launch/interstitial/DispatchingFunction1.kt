/*
 * Passes one argument to one of three receivers chosen by typeId: a no-argument callback, a
 * phone-number handler, or a VehicleComparisonSheet view-model factory.
 */
package app.launch.interstitial

import androidx.lifecycle.SavedStateHandle
import app.ui2.FieldValidator
import app.util.bundle.requireParcelable
import app.comparison.VehicleComparisonArgs
import app.comparison.VehicleComparisonSheet
import app.phone.PhoneNumber

// Shared body for several lambdas; typeId selects which one runs.
class DispatchingFunction1(
    private val receiver: Any,
    private val typeId: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (typeId) {
        0 -> {
            // The cast checks that the argument is a Float and throws ClassCastException
            // otherwise.
            p1 as Float
            (receiver as () -> Unit).invoke()
        }
        // The second parameter is always AboPhone.
        1 ->   (receiver as (PhoneNumber, FieldValidator.FieldKind.PhoneFieldKind.AboPhone) -> Unit)
            .invoke(
                p1 as PhoneNumber,
                FieldValidator.FieldKind.PhoneFieldKind.AboPhone
            )
        else -> {
            // Every typeId other than 0 and 1 lands here; the args are read from the sheet's
            // "ARGS" key.
            p1 as SavedStateHandle
            (receiver as VehicleComparisonSheet).let { vehicleComparisonSheet ->
                vehicleComparisonSheet.viewModelProvider.create(
                    vehicleComparisonSheet.requireArguments().requireParcelable<VehicleComparisonArgs>(
                        "ARGS"
                    )
                )
            }
        }
    }
}

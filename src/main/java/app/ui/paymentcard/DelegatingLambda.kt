/*
 * Adapts two single-argument actions to Function1, chosen by kind. Kind 0 treats owner as a
 * PriceAndDurationUiModel and sets its price content description on a C_2 receiver. Any other kind
 * treats owner as a PaymentChoiceDialogFragment and passes its "args" parcelable to
 * viewModelFactory.create. A kind that does not match owner's type fails at the cast.
 */
package app.ui.paymentcard

import O0.C_2
import O0.z_2
import androidx.lifecycle.SavedStateHandle
import extensions.requireParcelable
import fr.quarevan.app.ui.module.booking.edit.BookingEditionUiModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment

class DelegatingLambda(
    private val owner: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 -> invoke(p0 as C_2)
            else -> invoke(p0 as SavedStateHandle)
        }

    fun invoke(semanticsPropertyReceiver: C_2) {
        val contentDescription = (owner as BookingEditionUiModel.PriceAndDurationUiModel).priceContentDescription
        z_2.e(semanticsPropertyReceiver, contentDescription ?: "")
    }

    fun invoke(handle: SavedStateHandle): Any? {
        val fragment = owner as PaymentChoiceDialogFragment
        val bundle = fragment.requireArguments()
        val args = bundle.requireParcelable("args", null) as PaymentChoiceArgs
        return fragment.viewModelFactory.create(args)
    }
}

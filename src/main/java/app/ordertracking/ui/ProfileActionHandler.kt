/*
 * Runs one of four unrelated actions chosen by kind: raise a flag, report the last-name field,
 * wrap a payment method in a one-item cart update request list, or test whether a prefix is
 * unbound. Kinds 0 and 1 return Unit.
 */
package app.ordertracking.ui

import androidx.compose.runtime.MutableState
import app.booking.preorder.CartProcessor
import app.order.Order
import app.ui2.FieldValidator
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import fr.quarevan.app.ui.module.profile.ProfileEvent
import xj.b_2

class ProfileActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> (target as MutableState<Boolean>).value = true
            1 -> (target as GpProfileFragment).viewModel.onEvent(
                ProfileEvent.OnExitField(it as String, FieldValidator.GpProfile.Name.LastName.FIELD)
            )
            2 -> return listOf(CartProcessor.Request.UpdatePaymentMethod(target as Order.PaymentMethod))
            else -> {
                val prefix = it as String
                val namespaces = (target as b_2).b
                // Last binding declared for the prefix; true when none maps it to a namespace.
                val index = (0 until namespaces.a.size / 2).lastOrNull { i -> prefix == namespaces.m(i) }
                // If a.size is 6, indices 0 to 2 are tried and the highest match wins. The result
                // is true when nothing matches or when h returns null for that match.
                return (if (index != null) namespaces.h(index) else null) == null
            }
        }
        return Unit
    }
}

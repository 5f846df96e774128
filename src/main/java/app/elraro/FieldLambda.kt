/*
 * Function object that dispatches on id: id 0 forwards a string to a field-update callback as the
 * booking name; any other id applies an order cart to a recap view model and marks it refreshing.
 */
package app.elraro

import app.booking2.OrderCart
import app.ui2.FieldValidator
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class FieldLambda(
    val receiver: Any,
    val id: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (id) {
            0 -> with(receiver as (String?, FieldValidator.FieldKind) -> Unit) { p1 as String; this.invoke(p1, FieldValidator.FieldKind.TextFieldKind.BookingName) }
            else -> with(receiver as RecapViewModel) {
                p1 as OrderCart
                applyOrder(p1)
                val newState = state.copy(isRefreshing = true)
                state = newState
                viewState.value = stateMapper.map(newState)
            }
        }
    }
}

/*
 * Type 0 copies a booking edit state with priceState set to Loading. Any other type returns Unit.
 */
package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class StateCopyFunction(val type: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (type) {
        0 -> (value as BookingEditViewModel.State).copy(priceState = BookingEditViewModel.State.PriceState.Loading)
        else -> Unit
    }
}

/*
 * For any nonzero category, splits an order cart into ((pick-up address, vehicle), option). For
 * category 0 it only checks that the argument is an address model and returns Unit.
 */
package app.address.lambda

import app.address2.AddressUiModel
import app.booking2.OrderCart
import kotlin.Unit

class OrderCartMapper(private val category: Int) : (Any?) -> (Any?) {

    override fun invoke(p1: Any?): Any? {
        if (category != 0) {
            val booking = p1 as OrderCart
            val pickup = booking.pickUpAddress
            val vehicle = booking.vehicle
            return Pair(Pair(pickup, vehicle), booking.option)
        }
        p1 as AddressUiModel
        return Unit
    }
}

/*
 * Treats two carts as the same item when their taxiOperator values are equal.
 */
package app.dalrora

import app.booking2.OrderCart

class OrderAddressIdComparator(): Function2<OrderCart, OrderCart, Boolean> {
    override fun invoke(old: OrderCart, new: OrderCart): Boolean =
            old.taxiOperator == new.taxiOperator
}

/*
 * Reports two carts as having equal content only when both pick-up and drop-off address selections
 * match.
 */
package app.dalrora

import app.booking2.OrderCart

class OrderAddressItemComparator(): Function2<OrderCart, OrderCart, Boolean> {
    override fun invoke(old: OrderCart, new: OrderCart): Boolean =
            old.pickUpAddressSelection == new.pickUpAddressSelection && old.dropOffAddressSelection == new.dropOffAddressSelection
}

/*
 * Returns one fixed list whatever order cart it is given.
 */
package app.recap

import app.booking2.OrderCart

class ConstantListProvider(
    val values: List<*>
) : Function1<OrderCart, List<*>> {
    override fun invoke(orderCart: OrderCart): List<*> {
        return values
    }
}

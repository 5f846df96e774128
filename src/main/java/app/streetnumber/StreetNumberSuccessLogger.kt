/*
 * Callback for a successful street-number update in the order cart. It logs the number, address
 * type and order type at debug level, and the cart result itself is ignored.
 */
package app.streetnumber

import app.booking.preorder.CartProcessor
import order.OrderType
import app.streetnumber.AddressUiMapper.AddressType as RouteDestination

class StreetNumberSuccessLogger(
    private val streetNumberViewModel: StreetNumberViewModel,
    private val streetNumber: String,
    private val addressType: RouteDestination,
    private val orderType: OrderType
): (CartProcessor.Result2) -> Unit {

    override fun invoke(it: CartProcessor.Result2) {
        streetNumberViewModel.logger.debug("Successfully updated streetNumber in order cart with : $streetNumber on address type : $addressType and order type : $orderType")
    }
}

/*
 * Callback for a failed street-number update in the order cart. It logs the number, address type,
 * order type and error at verbose level through the view model's logger.
 */
package app.streetnumber

import app.core.BaseError
import order.OrderType
import app.streetnumber.AddressUiMapper.AddressType as RouteDestination

class StreetNumberFailureLogger(
    private val streetNumberViewModel: StreetNumberViewModel,
    private val streetNumber: String,
    private val addressType: RouteDestination,
    private val orderType: OrderType
): (BaseError) -> Unit {

    override fun invoke(error: BaseError) {
        streetNumberViewModel.logger.verbose("Failure during update of streetNumber in order cart with : $streetNumber on address type : $addressType and order type : $orderType. Error : $error")
    }
}

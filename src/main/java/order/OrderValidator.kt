package order

import app.booking.preorder.CheckoutValidationUseCase
import app.booking2.OrderCart

/** Runs the checkout checks on a cart and hands their answer on. */
class OrderValidator(private val checkoutValidationUseCase: CheckoutValidationUseCase) {

    suspend fun validate(
        cart: OrderCart,
        onItems: () -> List<Any>,
        onResult: (CheckoutValidationUseCase.Response) -> Unit
    ) {
        val isOrderLater = cart.desiredDate is OrderCart.OrderDesiredDate.Later
        checkoutValidationUseCase.execute(CheckoutValidationUseCase.Request(cart, isOrderLater)).rightOrNull()?.let(onResult)
    }
}

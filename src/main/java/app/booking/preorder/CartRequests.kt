package app.booking.preorder

import app.core.BaseError
import app.usecase.Either

/**
 * Applies a single request to the cart, the form most screens need.
 */
suspend fun CartProcessor.checkRequest(request: CartProcessor.Request): Either<BaseError, CartProcessor.Result2> =
    executeSafely(CartProcessor.Requests(listOf(request)))

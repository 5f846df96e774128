/*
 * Checks availability for one booking by wrapping it in a single-item CheckoutRequest and
 * returning the service's Either result, with a BaseError on the left.
 */
package app.booking.preorder

import app.core.BaseError
import app.usecase.Either

suspend fun fetchOrderList(
    cabAvailabilityService: CabAvailabilityService,
    booking: CabAvailabilityService.CheckoutParams,
): Either<BaseError, CabAvailabilityService.CheckoutResult> =
    cabAvailabilityService.executeSafely(CabAvailabilityService.CheckoutRequest(listOf(booking)))

/*
 * Looks up the discount code the user typed for a pending trip. doExecute reads the current user
 * from the repository's state flow and resolves the pick-up and optional drop-off addresses to
 * ids. It passes these ids and the trip details to the discount code repository and wraps the
 * result in the response. Server errors whose id contains the discount code error key become a
 * user-facing message error, and any other ApiError is rethrown.
 */
package app.booking.preorder

import app.address3.AddressResolver
import app.booking2.Destination
import app.booking2.DiscountCode
import app.booking2.PartnerServiceId
import app.booking2.Schedule
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.core.ApiError
import app.core.BaseError
import app.core.MessageError
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.DiscountCodeRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class DiscountCodeUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val discountCodeRepository: DiscountCodeRepository,
    private val orderAddressValidator: AddressResolver,
) : UseCase<DiscountCodeUseCase.Request, DiscountCodeUseCase.Response>(logger = logger) {
    data class Request(
        val tripDate: Schedule,
        val orderPickUpAddress: Destination,
        val orderDropOffAddress: Destination?,
        val selectedOption: VehicleOption?,
        val partnerServiceId: PartnerServiceId?,
        val vehicle: Vehicle2,
        val discountCode: String,
    )

    data class Response(val discountCode: DiscountCode)

    override suspend fun doExecute(request: Request): Response {
        /**
         * The user is read before the try block, so an error here skips the message conversion
         * below.
         */
        val user = userRepository.userState.firstValue()

        try {
            val pickUpId = orderAddressValidator.resolveAddress(request.orderPickUpAddress, null).id
            // A missing drop-off address skips the resolver and hands the repository a null id.
            val dropOffId = request.orderDropOffAddress?.let { orderAddressValidator.resolveAddress(it, null).id }

            val discountCode = discountCodeRepository.fetchDiscountCode(
                user,
                request.tripDate,
                pickUpId,
                dropOffId,
                request.selectedOption,
                request.partnerServiceId,
                request.vehicle,
                request.discountCode,
            )

            return Response(discountCode = discountCode)
        } catch (apiError: ApiError) {
            // Discount code errors from the server are turned into a message for the user
            if (apiError is ApiError.ServerError && apiError.g7ErrorId?.contains("discount_code.errors") == true) {
                throw MessageError.GenericError(apiError.userFriendlyMessage)
            }

            // Any other ApiError, including server errors without the discount code id, propagates
            // unchanged.
            throw apiError
        }
    }
}

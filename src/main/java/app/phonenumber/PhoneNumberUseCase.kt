/*
 * Looks up an operator phone number from the first value the resource flow emits and returns it in
 * a Response, whose number is null when the flow is empty or carries no launch error.
 */
package app.phonenumber

import kotlinx.coroutines.flow.firstOrNull
import app.logging.Logger2
import app.repository2.ResourceRepository
import app.usecase.UseCase
import usecase.BookingResponse

class PhoneNumberUseCase(
    @JvmField val resourceRepository: ResourceRepository,
    logger: Logger2
): UseCase<Unit, PhoneNumberUseCase.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response {
        return fetchPhoneNumber()
    }

    suspend fun fetchPhoneNumber(): Response {
        // firstOrNull suspends until the first emission and then stops collecting, so later
        // updates are ignored; a flow that completes empty gives null.
        val bookingResponse: BookingResponse? = resourceRepository.resourcesFlow().firstOrNull()
        val phoneNumber = bookingResponse?.appLaunchError?.operatorPhoneNumber
        return Response(phoneNumber)
    }

    data class Response(val phoneNumber: String?)
}

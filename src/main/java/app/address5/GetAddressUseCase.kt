/*
 * Loads a stored address by its string id and passes it through getOrFetchAddress without a
 * country code, then pairs the id from that call with the loaded place.
 */
package app.address5

import app.booking2.AddressId
import app.booking2.Place
import app.logging.Logger2
import app.repository2.AddressRepository
import app.usecase.UseCase

class GetAddressUseCase(
    private val addressRepository: AddressRepository,
    logger: Logger2,
) : UseCase<GetAddressUseCase.Request, GetAddressUseCase.Response>(logger) {

    data class Request(val addressId: String)

    data class Response(
        val g7AddressId: AddressId,
        val address: Place,
    )

    override suspend fun doExecute(params: Request): Response {
        val address = addressRepository.getAddressById(params.addressId)
        val validated = addressRepository.getOrFetchAddress(address, null)
        /**
         * The response keeps the originally looked-up place, not the address that the second call
         * returns.
         */
        return Response(g7AddressId = AddressId(validated.addressId), address = address)
    }
}

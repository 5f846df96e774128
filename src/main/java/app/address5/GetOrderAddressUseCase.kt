/*
 * Resolves a given place into an address id, using the current order's taxi operator to choose the
 * country code that is passed to the repository lookup.
 */
package app.address5

import app.booking2.OrderCart
import app.booking2.Place
import app.booking2.AddressId
import app.logging.Logger2
import app.repository2.AddressRepository
import app.repository2.OrderRepository
import app.usecase.UseCase

class GetOrderAddressUseCase(
    logger: Logger2,
    private val addressRepository: AddressRepository,
    private val orderRepository: OrderRepository,
) : UseCase<Place, GetOrderAddressUseCase.Response>(logger) {

    data class Response(
        val addressId: AddressId,
        val address: Place,
    )

    override suspend fun doExecute(params: Place): Response {
        val taxiOperator = orderRepository.stateFlow.value.taxiOperator
        /**
         * Only a Partner operator supplies a country code, and only when its partner and country
         * are non-null; any other operator type gives null.
         */
        val countryCode = when (taxiOperator) {
            !is OrderCart.TaxiOperator.Partner -> null
            else -> taxiOperator.partner?.country?.code
        }

        val result = addressRepository.getOrFetchAddress(params, countryCode)
        /**
         * Both the id and the address come from the repository result rather than from the input
         * place.
         */
        return Response(addressId = AddressId(result.addressId), address = result.address)
    }

}

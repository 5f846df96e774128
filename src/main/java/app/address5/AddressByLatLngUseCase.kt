/*
 * Looks up a place for a coordinate pair through the address repository, logging the coordinates
 * before the call, and returns whatever comes back, so coordinates with no matching place yield a
 * Response whose address is null.
 */
package app.address5

import app.booking2.Coordinates
import app.booking2.Place3
import app.logging.Logger2
import app.repository2.AddressRepository
import app.usecase.UseCase
import javax.inject.Inject
import util.simpleNameOf

class AddressByLatLngUseCase
@Inject
constructor(private val addressRepository: AddressRepository, logger: Logger2) :
    UseCase<AddressByLatLngUseCase.Request, AddressByLatLngUseCase.Response>(logger) {
  data class Request(val latLng: Coordinates)

  data class Response(val address: Place3?)

  override suspend fun doExecute(params: Request): Response {
    val userLatLng = params.latLng
    logger.info(this.simpleNameOf, "Looking for address at coordinates $userLatLng")
    /**
     * Unlike the lookup by id, a null place is passed through as a normal result and does not
     * throw.
     */
    val address: Place3? = addressRepository.getAddressForLocation(userLatLng)
    return Response(address)
  }
}

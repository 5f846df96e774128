/*
 * Resolves a stored user address by its identifier through the address repository and wraps it in
 * a Response, so a missing address is reported as an IllegalArgumentException and never as a null
 * result.
 */
package app.address5

import app.booking2.AddressId
import app.booking2.UserAddress
import app.logging.Logger2
import app.repository2.AddressRepository
import app.usecase.UseCase
import javax.inject.Inject

class AddressByIdUseCase
@Inject
constructor(private val addressRepository: AddressRepository, logger: Logger2) :
    UseCase<AddressByIdUseCase.Request, AddressByIdUseCase.Response>(logger) {
  data class Request(val id: AddressId)

  data class Response(val address: UserAddress)

  override suspend fun doExecute(params: Request): Response {
    /**
     * The repository is given the unwrapped id value, but the error message prints the whole id
     * object.
     */
    val address =
        addressRepository.getUserAddressById(params.id.value)
            ?: throw IllegalArgumentException("User address key ${params.id} wasn't found.")
    return Response(address)
  }
}

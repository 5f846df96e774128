/*
 * Deletes the stored address matching the request's key by passing it straight to the repository,
 * and returns nothing to the caller.
 */
package app.address5

import app.logging.Logger2
import app.repository2.AddressRepository
import app.usecase.UseCase

class DeleteAddress(
    private val addressRepository: AddressRepository,
    logger: Logger2,
) : UseCase<DeleteAddress.Request, Unit>(logger) {

    data class Request(val key: String)

    override suspend fun doExecute(params: Request) {
        addressRepository.deleteByKey(params.key)
    }
}

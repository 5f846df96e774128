/*
 * Answers whether any of the refreshed user addresses maps, through toPlaceCategory, to the
 * requested AddressType, and returns false when there are no addresses.
 */
package app.address5

import app.booking2.AddressType
import app.logging.Logger2
import app.mapping2.toPlaceCategory
import app.repository2.AddressRepository
import app.usecase.UseCase

class HasAddressTypeUseCase(
    private val addressRepository: AddressRepository,
    logger: Logger2,
) : UseCase<AddressType, Boolean>(logger) {

    override suspend fun doExecute(type: AddressType): Boolean {
        val addresses = addressRepository.refreshUserAddresses()
        return addresses.any { address -> address.toPlaceCategory() == type }
    }
}

/*
 * Saves a favorite address through the repository and returns the stored user address, with the
 * request variant choosing the path. An address that already has an identifier is added directly.
 * A plain place is first resolved through the repository to get its identifier and then added the
 * same way. An existing favorite, found by its key, is saved again with the given place.
 */
package app.address5

import app.booking2.AddressId
import app.booking2.AddressType
import app.booking2.Place3
import app.booking2.UserAddress
import app.logging.Logger2
import app.repository2.AddressRepository
import app.usecase.UseCase

/**
 * UseCase to Save address as favorite.
 **/
class SaveAddressUseCase(
    private val addressRepository: AddressRepository,
    logger: Logger2
) : UseCase<SaveAddressUseCase.Request, SaveAddressUseCase.Response>(logger) {

    /**
     * Each variant maps to one branch of the exhaustive when in doExecute, so a new variant needs
     * its own branch there.
     */
    sealed class Request {
        data class FromG7Address(
            val addressId: AddressId,
            val streetNumber: String?,
            val streetNumberSuffix: String?,
            val label: String?,
            val type: AddressType,
            val comment: String?
        ) : Request()

        data class FromAddress(
            val address: Place3,
            val label: String?,
            val comment: String?,
            val type: AddressType,
        ) : Request()

        /**
         * Only this variant carries userAddressKey, which picks the stored favorite to save over.
         */
        data class UpdateAddress(
            val addressId: AddressId,
            val address: Place3,
            val label: String?,
            val comment: String?,
            val type: AddressType,
            val userAddressKey: String
        ) : Request()
    }

    data class Response(
        val favorite: UserAddress
    )

    override suspend fun doExecute(request: Request): Response = when (request) {
        is Request.FromG7Address ->
            Response(
                addressRepository.addAddress(
                    addressId = request.addressId,
                    label = request.label,
                    type = request.type,
                    streetNumber = request.streetNumber,
                    streetNumberSuffix = request.streetNumberSuffix,
                    comment = request.comment
                )
            )

        is Request.FromAddress -> {
            // The place is resolved before saving because adding needs an address identifier, and
            // here only the resolved result supplies it.
            val place = addressRepository.getOrFetchAddress(request.address, null)

            // The street number and apartment number come from the caller's place, not the
            // resolved one, and the apartment number fills the suffix slot.
            val newRequest = Request.FromG7Address(
                addressId = AddressId(place.addressId),
                streetNumber = request.address.streetNumber,
                streetNumberSuffix = request.address.appartmentNumber,
                label = request.label,
                type = request.type,
                comment = request.comment
            )

            Response(
                addressRepository.addAddress(
                    addressId = newRequest.addressId,
                    label = newRequest.label,
                    type = newRequest.type,
                    streetNumber = newRequest.streetNumber,
                    streetNumberSuffix = newRequest.streetNumberSuffix,
                    comment = newRequest.comment
                )
            )
        }

        is Request.UpdateAddress ->
            Response(
                addressRepository.saveAddress(
                    request.type,
                    request.userAddressKey,
                    request.label,
                    request.address,
                    request.comment
                )
            )
    }
}

package app.address5

import app.booking2.Destination
import app.logging.Logger2
import app.repository2.AddressRepository
import app.usecase.UseCase

/**
 * UseCase to determine if an address is inside Ile de France area. Some have sophisticated strategy to get the information, some have not.
 **/
class IsInIleDeFranceUseCase(
    private val addressRepository: AddressRepository,
    logger: Logger2
) : UseCase<Destination, IsInIleDeFranceUseCase.Response>(logger) {

    data class Response(
        val isInIleDeFrance: Boolean?
    )

    /**
     * Only OnAddress calls the repository; the other two read a flag already held on the
     * destination.
     */
    override suspend fun doExecute(destination: Destination): Response =
        Response(
            isInIleDeFrance = when (destination) {
                is Destination.OnPoi -> destination.poi.place.isInIDF
                is Destination.OnUserAddress -> destination.userAddress.address.isInIDF
                is Destination.OnAddress -> {
                    // A plain address is validated first, and the validated result's Ile-de-France
                    // flag is the answer.
                    addressRepository.getOrFetchAddress(destination.address, null).address.isInIDF
                }
            }
        )
}

/*
 * Use case with no parameters that returns the resource repository's Flow of BookingResponse
 * unchanged. It passes the logger on to the UseCase base class.
 */
package usecase

import Cb.ResourceRepository
import Eb.Logger
import Hb.UseCase
import Si.Flow

class GetResourceUseCase(
    private val resourceRepository: ResourceRepository,
    logger: Logger,
) : UseCase<Unit, Flow<BookingResponse>>(logger) {
    override suspend fun doExecute(params: Unit): Flow<BookingResponse> {
        return resourceRepository.getResource()
    }
}

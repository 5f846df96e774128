/*
 * Exposes the resource repository's booking responses as a flow of only their playlist.
 */
package app.bravitra

import app.logging.Logger2
import app.repository2.ResourceRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import usecase.BookingResponse

class MusicFlowUseCase(
    private val resourceRepository: ResourceRepository,
    logger: Logger2
) : UseCase<Unit, Flow<BookingResponse.SessionData.Playlist?>>(logger) {

    /**
     * The wrapper is built per execution and reads nothing until the caller collects it.
     */
    override suspend fun doExecute(params: Unit): Flow<BookingResponse.SessionData.Playlist?> =
        MusicTrackFlow(resourceRepository.resourcesFlow())

}

/*
 * Gives the caller a live StateFlow of one item's download status, but only after the user state
 * has produced a value.
 */
package app.kiosk

import kotlinx.coroutines.flow.StateFlow
import app.model.press.DownloadStatus
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.KioskRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class GetDownloadStateUseCase
    (
    logger: Logger2,
    private val userRepository: UserRepository,
    private val repository: KioskRepository,
) : UseCase<GetDownloadStateUseCase.Request, GetDownloadStateUseCase.Response>(logger) {


   override suspend fun doExecute(request: Request): Response {

       // waits for the user flow's first value
       userRepository.userState.firstValue()

      // The lookup by request.id runs only after the user wait above returns, so callers stay
      // suspended until a user value exists.
      val download =  repository.downloadState(request.id)

       return Response(download)
    }

    data class Response(val downloadState: StateFlow<DownloadStatus>)
	data class Request(val id: Int)
}

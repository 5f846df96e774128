/*
 * Fetches press titles from the kiosk repository and wraps the list in a Response. doExecute,
 * which the UseCase base runs, passes straight to fetchPressTitles.
 */
package app.kiosk

import app.logging.Logger2
import app.model.press.PressTitle
import app.repository2.KioskRepository
import app.usecase.UseCase

class FetchPressTitlesUseCase(
    logger: Logger2,
    private val kioskRepository: KioskRepository,
) : UseCase<Unit, FetchPressTitlesUseCase.Response>(logger) {
    
    override suspend fun doExecute(params: Unit): Response {
        return fetchPressTitles()
    }
    
    
    
    suspend fun fetchPressTitles(): Response {
        
        // This calls the repository's fetch method, while LoadPressTitlesUseCase calls
        // getPressTitles instead.
        val pressTitles = kioskRepository.fetchPressTitles()
        
        return Response(pressTitles = pressTitles)
    }
    
    
    
    data class Response(val pressTitles: List<PressTitle>)
}

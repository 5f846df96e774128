/*
 * Loads press titles through the repository's getPressTitles and wraps the list in a Response.
 * doExecute passes straight to loadPressTitles.
 */
package app.kiosk

import app.logging.Logger2
import app.model.press.PressTitle
import app.repository2.KioskRepository
import app.usecase.UseCase

class LoadPressTitlesUseCase(
    logger: Logger2,
    private val kioskRepository: KioskRepository,
) : UseCase<Unit, LoadPressTitlesUseCase.Response>(logger) {
    
    override suspend fun doExecute(params: Unit): Response {
        return loadPressTitles()
    }
    
    
    
    suspend fun loadPressTitles(): Response {
        
        val pressTitles = kioskRepository.getPressTitles()
        
        return Response(pressTitles = pressTitles)
    }
    
    /**
     * Holds the repository's list unchanged, and an empty list passes through as it is.
     */
    data class Response(val pressTitles: List<PressTitle>)
}

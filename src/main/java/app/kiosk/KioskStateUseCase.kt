/*
 * Decides whether the kiosk is open for the current user. It returns an Open state, or a Closed
 * state that also carries a title and description from the kiosk repository.
 */
package app.kiosk

import app.booking2.KioskAnalyticsState
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.KioskRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class KioskStateUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val kioskRepository: KioskRepository,
) : UseCase<Unit, KioskStateUseCase.State2>(logger) {
    
    override suspend fun doExecute(params: Unit): State2 {
        return getKioskState()
    }
    
    
    
    suspend fun getKioskState(): State2 {
        // The default analytics state is built once, before the user is read, and both result
        // branches carry it.
        val analyticsState = kioskRepository.createDefaultState()
        
        // firstValue suspends until a user is available. isDownloadAllowed for that user chooses
        // Open or Closed.
        val user = userRepository.userState.firstValue()
        
        return if (kioskRepository.isDownloadAllowed(user))
            State2.Open(analyticsState)
        else {
            State2.Closed(
                kioskAnalyticsState = analyticsState,
                title = kioskRepository.title(),
                description = kioskRepository.description()
            )
        }
    }
    
    /**
     * isOpen is true for Open and false for Closed, so callers can branch on it without checking
     * the type.
     */
    sealed class State2(val isOpen: Boolean) {
        data class Open(val kioskAnalyticsState: KioskAnalyticsState?) : State2(true)
        data class Closed(
            val kioskAnalyticsState: KioskAnalyticsState?,
            val title: String,
            val description: String,
        ) :
            State2(false)
    }
}

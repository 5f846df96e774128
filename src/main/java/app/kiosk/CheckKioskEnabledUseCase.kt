/*
 * Reports whether the kiosk is enabled, wrapped in a Response. doExecute, which the UseCase base
 * runs, passes straight to checkKioskEnabled, which reads the current user state.
 */
package app.kiosk

import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.KioskRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class CheckKioskEnabledUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val kioskRepository: KioskRepository,
) : UseCase<Unit, CheckKioskEnabledUseCase.Response>(logger) {
    
    override suspend fun doExecute(params: Unit): Response {
        return checkKioskEnabled()
    }
    
    
    
    suspend fun checkKioskEnabled(): Response {
        // firstValueOrNull gives null when no user is available, and that returns a disabled
        // response at once. The path that follows also returns disabled.
        val user = userRepository.userState.firstValueOrNull() ?: return Response(isEnabled = false)
        
        return Response(isEnabled = false)
    }
    
    
    
    data class Response(val isEnabled: Boolean)
}

package fr.quarevan.app.ui.base.push

import app.logging.Logger2

/**
 * Hands a new Firebase messaging token on. The app's API interfaces hold no token registration
 * call yet, so the token is only logged.
 */
class UpdateFcmTokenUseCase(private val logger: Logger2) {

    data class Params(val token: String)

    suspend fun execute(params: Params) {
        logger.info("UpdateFcmTokenUseCase", "messaging token to register: ${params.token}")
    }
}

/*
 * Reports whether music is enabled, passing on the music repository's setting only when the
 * current user is active and otherwise answering false.
 */
package app.bravitra

import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.MusicRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class MusicEnabledUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val musicRepository: MusicRepository
) : UseCase<Unit, MusicEnabledUseCase.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response =
        isMusicEnabled()

    suspend fun isMusicEnabled(): Response =
        userRepository.userState.firstValueOrNull()
            .takeIf { user ->
                user?.isActive == true
            }?.let {
                Response(musicRepository.isMusicEnabled())
            } ?: Response(false)

    data class Response(val isEnabled: Boolean)

}

/*
 * Builds a callable that takes a scope and hands f_2.a a block that saves kiosk data and then
 * music data for one user and key.
 */
package app.kiosk

import kotlinx.coroutines.CoroutineScope
import Pi.f_2
import app.booking2.User

class StartSyncLambda(
    private val useCase: KioskSyncUseCase,
    private val user: User,
    private val key: String
) {
    operator fun invoke(scope: CoroutineScope) =
        f_2.a(scope) {
            useCase.kioskRepository.saveKiosk(user, key)
            useCase.musicRepository.saveMusic(user, key)
        }
}

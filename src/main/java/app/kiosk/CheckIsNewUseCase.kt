/*
 * Reports whether the kiosk is new: false when there is no user value, otherwise the Boolean that
 * readKioskTitle returns.
 */
package app.kiosk

import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.KioskRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class CheckIsNewUseCase
    (
    logger: Logger2,
    private val userRepository: UserRepository,
    private val kioskRepository: KioskRepository
) : UseCase<Unit, CheckIsNewUseCase.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response = checkIsNew()

    suspend fun checkIsNew() : Response {

        // A null first user value returns isNew = false at once, and the kiosk repository is never
        // queried.
        userRepository.userState.firstValueOrNull() ?: return Response(false)
        return Response(kioskRepository.readKioskTitle())
    }


    data class Response(val isNew: Boolean)
}

/*
 * Waits delayMillis, then runs the use case again on the stored request through executeSafely, so
 * the outcome comes back as an Either.
 */
package app.usecase

import app.booking.preorder.VehicleEtaUseCase
import app.core.BaseError
import kotlinx.coroutines.delay

class DelayedExecuteLambda(val delayMillis: Long, val useCase: UseCase<VehicleEtaUseCase.VehicleEtaRequest, Any?>, val request: VehicleEtaUseCase.VehicleEtaRequest) {
    suspend operator fun invoke(error: BaseError): Any? {
        // delay suspends without blocking a thread, and it can be cancelled before the use case
        // starts.
        delay(delayMillis)
        return useCase.executeSafely(request)
    }
}

/*
 * Reads the two stored consent answers and applies each one: marketing consent turns AppsFlyer on
 * or off, and analytics consent turns Firebase collection on or off.
 */
package app.gdpr

import app.logging.Logger2
import app.repository2.ConsentTracker
import app.usecase.UseCase

class GdprConsentUseCase(
    logger: Logger2,
    private val gdprRepository: ConsentTracker,
) : UseCase<Unit, Unit>(logger) {
    override suspend fun doExecute(params: Unit) {
        val marketingAccepted = gdprRepository.isAppsFlyerConsented()
        val analyticsAccepted = gdprRepository.isFirebaseConsented()

        gdprRepository.setAppsFlyerActive(marketingAccepted)
        gdprRepository.setFirebaseCollectionEnabled(analyticsAccepted)
    }
}

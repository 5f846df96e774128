/*
 * Syncs kiosk bookings for the current user. It takes the user's kiosk ids, removes those that
 * already appear among the standard bookings, and updates the music preference for each remaining
 * id. It returns after every update has finished.
 */
package app.kiosk

import app.flow.firstValue
import app.logging.Logger2
import app.repository2.BookingRepository
import app.repository2.KioskRepository
import app.repository2.MusicRepository
import app.repository2.UserRepository
import app.usecase.UseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class KioskSyncUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val bookingRepository: BookingRepository,
    private val kioskRepository: KioskRepository,
    private val musicRepository: MusicRepository,
    ) : UseCase<Unit, Unit>(logger) {
    
    override suspend fun doExecute(params: Unit) {
        runSync()
    }
    
    
    
    suspend fun runSync() {
        val user = userRepository.userState.firstValue()
        
        val kioskBookingIds = kioskRepository.getKioskIds(user)
        
        val bookingIds = bookingRepository.fetchStandardBookings().map { it.id }
        
        // Only kiosk ids that have no booking yet
        val newKioskBookingIds = kioskBookingIds - bookingIds
        
        newKioskBookingIds.map {
            // withContext returns only after its child async has completed. So each update ends
            // before the next id's block starts, and an exception from an update stops the ids
            // after it.
            withContext(coroutineContext) {
                async {
                    musicRepository.updateMusicPreference(user, it)
                }
            }
        }.awaitAll()
    }
}

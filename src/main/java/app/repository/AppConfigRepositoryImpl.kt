/*
 * Implements MusicRepository by delegation. Whether music is enabled is read from the feature
 * section of the stored configuration, and a music preference update becomes a music alert
 * dismissal recorded in the preferences store for one booking.
 */
package app.repository

import app.booking2.User
import app.preferences.MusicAlertDismissalStore
import app.repository2.ConfigurationRepository
import app.repository2.MusicRepository
import app.repository2.ResourceRepository

class AppConfigRepositoryImpl(
    private val configurationRepository: ConfigurationRepository,
    private val musicPreferencesDataSource: MusicAlertDismissalStore,
    @Suppress("UnusedPrivateProperty")
    private val resourceRepository: ResourceRepository,
) : MusicRepository {

    override suspend fun isMusicEnabled(): Boolean {
        // getConfiguration suspends until a configuration is stored, so this call waits rather
        // than returning a default when nothing has been saved yet.
        val maxResult = configurationRepository.getConfiguration().feature.musicConfiguration.isEnabled
        return maxResult
    }

    override suspend fun updateMusicPreference(user: User, reference: String) {
        // The reference string is passed through as the booking id.
        musicPreferencesDataSource.dismissMusicAlertForBooking(user = user, bookingId = reference)
    }
}

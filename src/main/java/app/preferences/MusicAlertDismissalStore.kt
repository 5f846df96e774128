/*
 * Records, per user, the booking IDs whose music alert was dismissed, kept as a string set in a
 * preferences DataStore.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.booking2.User
import app.store2.DataStoreWriter.updateValue
import app.store2.DataStoreWriter.writeKeyValue

class MusicAlertDismissalStore(
    private val dataStore: DataStore<Preferences>
) {

    suspend fun dismissMusicAlertForBooking(user: User, bookingId: String) {
        // The key embeds user.id, so each user has a separate set; user "7" uses
        // MUSIC_ALERT_DISMISSED_FOR_BOOKING_7.
        val key = stringSetPreferencesKey("MUSIC_ALERT_DISMISSED_FOR_BOOKING_${user.id}")
        val dismissedBookings = updateValue(dataStore, key, emptySet())
        // Adding an ID that is already present leaves the set unchanged, so repeated dismissals
        // add nothing.
        val updatedDismissedBookings = dismissedBookings + bookingId
        writeKeyValue(dataStore, key, updatedDismissedBookings.toSet())
    }

    companion object {
        private val musicAlertDismissedKey = booleanPreferencesKey("MUSIC_ALERT_DISMISSED_FOREVER")
    }
}

/*
 * Tracks, per user, a set of booking ids kept as a string-set preference whose key name ends with
 * the user's id. dismissForBooking reads the current set through getDismissedBookingIds, adds one
 * id and writes the whole set back through DataStoreWriter.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.booking2.User
import app.store2.DataStoreWriter

class KioskAlertPreferences(
    val dataStore: DataStore<Preferences>
) {
    /**
     * The key is rebuilt on each call, so user id 42 maps to
     * KEY_KIOSK_ALERT_DISMISSED_FOR_BOOKING42, and an empty set is passed alongside it.
     */
    suspend fun getDismissedBookingIds(user: User): List<String> =
        DataStoreWriter
            .updateValue(dataStore, stringSetPreferencesKey("KEY_KIOSK_ALERT_DISMISSED_FOR_BOOKING${user.id}"), setOf())
            .toList()

    suspend fun dismissForBooking(user: User, bookingId: String) {
        // Turning the list back into a set drops repeats, so dismissing the same booking twice
        // stores it once.
        getDismissedBookingIds(user)
            .plus(bookingId)
            .toSet()
            .let {
                DataStoreWriter.writeKeyValue(dataStore, stringSetPreferencesKey("KEY_KIOSK_ALERT_DISMISSED_FOR_BOOKING${user.id}"), it)
            }
    }

    companion object {
        private val kioskAlertDismissed = booleanPreferencesKey("KIOSK_ALERT_DISMISSED")
    }
}

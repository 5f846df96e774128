/*
 * Looks up, per user, when the voucher-creation message and the alert without voucher were last
 * shown. Each has its own string-set key; both getters read their set and share findShownDate to
 * turn the user's entry into a ZonedDateTime.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.store2.DataStoreWriter.updateValue
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class ShownDatesRepository(private val dataStore: DataStore<Preferences>) {

    suspend fun getLastAlertWithoutVoucherDate(userId: String): ZonedDateTime? {
        // The emptySet default covers a missing key, which findShownDate then turns into null.
        val lastShownDates = updateValue(dataStore, lastShownAlertWithoutVoucherDatesKey, emptySet())
        return findShownDate(userId, lastShownDates)
    }

    suspend fun getLastVoucherCreationDate(userId: String): ZonedDateTime? {
        val lastShownDates = updateValue(dataStore, lastShownVoucherCreationDatesKey, emptySet())
        return findShownDate(userId, lastShownDates)
    }

    // Entries are stored as "<userId> - <epochMillis>".
    private fun findShownDate(userId: String, lastShownDates: Set<String>): ZonedDateTime? {
        // Only the first entry whose part before " - " equals userId is used; with no match the
        // result is null.
        val userDate = lastShownDates.firstOrNull { it.split(" - ").getOrNull(0) == userId }
            ?: return null
        // A missing or non-numeric part after the separator also gives null; "u1 - 5000" yields
        // 5000 ms after the epoch.
        val millis = userDate.split(" - ").getOrNull(1)?.toLongOrNull() ?: return null

        val instant = Instant.ofEpochMilli(millis)
        // Converted in the device's default zone, so one stored value can show different local
        // times on different devices.
        return instant.atZone(ZoneId.systemDefault())
    }

    companion object {
        private val hasShownLoyaltyWelcomeKey = booleanPreferencesKey("has_shown_loyalty_welcome")
        private val lastShownVoucherCreationDatesKey =
            stringSetPreferencesKey("LAST_SHOWN_VOUCHER_CREATION_DATES_BY_USER")
        private val lastShownAlertWithoutVoucherDatesKey =
            stringSetPreferencesKey("LAST_SHOWN_ALERT_WITHOUT_VOUCHER_DATES_BY_USER")
    }
}

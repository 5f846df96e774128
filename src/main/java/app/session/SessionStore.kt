/*
 * Keeps session timing in a preferences DataStore: a set of recent session start times, and the
 * time the user was last warned about a flexible update. saveSession reads the stored set, drops
 * the oldest entry, adds the current time and writes the set back. It also keeps that time in
 * memory for getCurrentStartedAt. Reads and writes must use exactly the same key strings, and
 * write failures are logged rather than thrown.
 */
package app.session

import app.core.StorageError
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import logging.CategoryLogger
import logging.LogCategory
import logging.LogContextProvider
import logging.LogContextProviderFactory
import logging.LogFeature
import app.store2.DataStoreWriter.updateValue
import app.store2.DataStoreWriter.updateValueSuspending
import app.store2.DataStoreWriter.writeKeyValue
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class SessionStore(
    logContextProviderFactory: LogContextProviderFactory,
    private val sessionPreferences: DataStore<Preferences>,
    private val staticDateTimeFormatter: DateTimeFormatter,
    val ioContext: CoroutineContext,
) : CategoryLogger by LogContextProvider(
    setOf(LogCategory.Session),
    LogFeature.NO_FEATURE,
    logContextProviderFactory.logger,
) {
    private suspend fun <T> saveValue(
        key: Preferences.Key<T>,
        value: T,
    ) {
        // Only a PreferenceError is caught here; it is logged under the Storage category and the
        // caller carries on as if the write succeeded.
        try {
            writeKeyValue(sessionPreferences, key, value)
        } catch (e: StorageError.PreferenceError) {
            log("Unable to save ${key.name}", LogCategory.Storage)
        }
    }

    /**
     * Null until saveSession runs. It is set before the write, so it holds a value even when that
     * write fails.
     */
    private var currentStartedAt: ZonedDateTime? = null

    fun getCurrentStartedAt(): ZonedDateTime? = currentStartedAt

    /**
     * When we last warned the user about a flexible update
     */
    suspend fun getLastFlexibleUpdateWarnedTime(): SessionId? =
        withContext(ioContext) {
            // A null read returns null. The stored text is parsed with ZonedDateTime's default ISO
            // format, not with staticDateTimeFormatter.
            stringPreferencesKey("session_preferences_last_flexible_update_warned_session_date_time").let {
                updateValueSuspending(sessionPreferences, it)?.let { storedDateTime ->
                    SessionId(
                        ZonedDateTime.parse(
                            storedDateTime
                        )
                    )
                }
            }
        }

    suspend fun readRecentSessions(): Set<SessionId> =
        try {
            stringSetPreferencesKey("session_preferences_three_last_session_date_times").let { key ->
                val stored = updateValue(sessionPreferences, key, emptySet<String>())
                // Each entry is parsed with staticDateTimeFormatter, the same formatter
                // saveSession writes with. A single unparsable entry sends control to the catch,
                // which returns an empty set.
                stored.map {
                    SessionId(ZonedDateTime.parse(it, staticDateTimeFormatter))
                }.toSet()
            }
        } catch (e: DateTimeParseException) {
            emptySet()
        }

    suspend fun saveSession() {
        val sessions = withContext(ioContext) { readRecentSessions() }
        val currentSession = ZonedDateTime.now().also { currentStartedAt = it }
        // Limit to 2 most recent session
        val validSession = sessions
            .map { it.startedAt }
            .sortedDescending()
            .toMutableList()
            .also {
                // Example: stored t1<t2<t3 sort to [t3, t2, t1], t1 is removed and now is added,
                // so {t3, t2, now} is saved.
                if (it.size >= 3) {
                    it.remove(it.last())
                }
            }
            .toMutableSet()
            .apply { add(currentSession) }
            .map { it.format(staticDateTimeFormatter) }
            .toSet()
        stringSetPreferencesKey("session_preferences_three_last_session_date_times").let { key -> saveValue(key, validSession) }
    }

    /**
     * Stored with toString() to match the default parser in getLastFlexibleUpdateWarnedTime.
     */
    suspend fun saveWarnedTime(time: ZonedDateTime) {
        stringPreferencesKey("session_preferences_last_flexible_update_warned_session_date_time").let { key ->
            saveValue(key, time.toString())
        }
    }
}

package app.session

import app.core.StorageError
import f2.k_2
import k2.h_2
import k2.i_2
import logging.CategoryLogger
import logging.LogCategory
import logging.LogContextProvider
import logging.LogContextProviderFactory
import logging.LogFeature
import Pi.f_2
import storage.updateValue
import storage.updateValueSuspending
import storage.writeKeyValue
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlin.coroutines.CoroutineContext

class SessionStore(
    logContextProviderFactory: LogContextProviderFactory,
    private val sessionPreferences: k_2<h_2>,
    private val staticDateTimeFormatter: DateTimeFormatter,
    private val ioCoroutineContext: CoroutineContext,
) : CategoryLogger by LogContextProvider(
    setOf(LogCategory.Session),
    LogFeature.NO_FEATURE,
    logContextProviderFactory.logger,
) {
    private suspend fun <T> saveValue(
        key: h_2.a_2<T>,
        value: T,
    ) {
        // Only preference errors are logged and swallowed, so a failed save does not reach the
        // caller; other exceptions propagate.
        try {
            writeKeyValue(sessionPreferences, key, value)
        } catch (e: StorageError.PreferenceError) {
            log("Unable to save ${key.a}", LogCategory.Storage)
        }
    }

    private var currentStartedAt: ZonedDateTime? = null

    /**
     * When we last warned the user about a flexible update
     */
    suspend fun getLastFlexibleUpdateWarnedSessionId(): SessionId? =
        f_2.e(ioCoroutineContext) {
            // Written by saveWarnedTime with toString(), so the default ISO zoned parser reads it
            // back.
            i_2.d("session_preferences_last_flexible_update_warned_session_date_time").let {
                updateValueSuspending(sessionPreferences, it)?.let { storedDateTime ->
                    SessionId(
                        ZonedDateTime.parse(
                            storedDateTime
                        )
                    )
                }
            }
        }

    suspend fun saveSession() {
        val sessions = f_2.e(ioCoroutineContext) {
            // A single unparseable entry discards the whole stored set, leaving only the current
            // session.
            try {
                i_2.e("session_preferences_three_last_session_date_times").let { key ->
                    val stored = updateValue(sessionPreferences, key, emptySet<String>())
                    stored.map {
                        SessionId(ZonedDateTime.parse(it, staticDateTimeFormatter))
                    }.toSet()
                }
            } catch (e: DateTimeParseException) {
                emptySet()
            }
        }
        // The current session's start is also kept in memory.
        val currentSession = ZonedDateTime.now().also { currentStartedAt = it }
        // Limit to 2 most recent session
        val validSession = sessions
            .map { it.startedAt }
            .sortedDescending()
            .toMutableList()
            .also {
                // Sorted newest first, dropping the last removes the oldest. With stored {t1 < t2
                // < t3}, t1 goes and now is added, giving {t2, t3, now}.
                if (it.size >= 3) {
                    it.remove(it.last())
                }
            }
            .toMutableSet()
            .apply { add(currentSession) }
            .map { it.format(staticDateTimeFormatter) }
            .toSet()
        // Same key as the read above; entries use staticDateTimeFormatter so the next read can
        // parse them.
        i_2.e("session_preferences_three_last_session_date_times").let { key -> saveValue(key, validSession) }
    }

    /**
     * Stored with toString() to match the default parser in getLastFlexibleUpdateWarnedSessionId.
     */
    suspend fun saveWarnedTime(time: ZonedDateTime) {
        i_2.d("session_preferences_last_flexible_update_warned_session_date_time").let { key ->
            saveValue(key, time.toString())
        }
    }
}

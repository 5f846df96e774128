package app.repository2

import app.booking2.KioskAnalyticsState
import java.io.Serializable

/**
 * Mixes suspend calls, continuation-taking calls and plain setters; dispose() is synchronous.
 */
interface KioskRepository {
    /**
     * Synchronous, non-null snapshot of KioskAnalyticsState.
     */
    fun analytics(): KioskAnalyticsState

    /**
     * Takes an Int page argument and suspends.
     */
    suspend fun downloadPage(param1: Int): Any?

    fun dispose()

    suspend fun fetchAll(): Any?

    suspend fun fetchTitles(): Any?

    suspend fun load(): Any?

    suspend fun saveBatch(param1: app.booking2.User): Any?

    suspend fun saveState(param1: app.booking2.User): Any?

    suspend fun status(): Serializable?

    suspend fun stop(): Any?

    suspend fun syncWork(param1: app.booking2.User, param2: String): Any?

    /**
     * The booking ids the user dismissed the kiosk alert for.
     */
    suspend fun getKioskIds(user: app.booking2.User): List<String>

    suspend fun pause(): Any?

    fun setLimit(param1: Int)

    /**
     * Like setLimit, a plain Int setter that does not suspend.
     */
    fun setProgress(param1: Int)
}

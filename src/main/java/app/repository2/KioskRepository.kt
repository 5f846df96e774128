package app.repository2

import app.booking2.KioskAnalyticsState
import app.kiosk.FetchPressTitlesContinuation
import app.kiosk.BatchSaveContinuation
import app.kiosk.KioskStateContinuation
import app.kiosk.SyncWork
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

    fun fetchTitles(param1: FetchPressTitlesContinuation): Any?

    suspend fun load(): Any?

    fun saveBatch(param1: app.booking2.User, param2: BatchSaveContinuation): Any?

    fun saveState(param1: app.booking2.User, param2: KioskStateContinuation): Any?

    suspend fun status(): Serializable?

    suspend fun stop(): Any?

    fun syncWork(param1: app.booking2.User, param2: String, param3: SyncWork.SyncWorkLambda): Any?

    suspend fun pause(): Any?

    fun setLimit(param1: Int)

    /**
     * Like setLimit, a plain Int setter that does not suspend.
     */
    fun setProgress(param1: Int)
}

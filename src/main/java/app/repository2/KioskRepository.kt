package app.repository2

import app.booking2.KioskAnalyticsState
import app.booking2.User
import app.model.press.DownloadStatus
import app.model.press.PressTitle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Mixes suspend calls and plain calls; dispose() is synchronous.
 */
interface KioskRepository {
    /**
     * Synchronous, non-null snapshot of KioskAnalyticsState.
     */
    fun createDefaultState(): KioskAnalyticsState

    /**
     * Takes an Int id argument and suspends.
     */
    suspend fun awaitDownloadState(bookingId: Int): MutableStateFlow<DownloadStatus>

    fun dispose()

    suspend fun getDownloadStatus(): MutableStateFlow<DownloadStatus>

    suspend fun getDeletionThreshold(): Int

    suspend fun getCleanupRetention(): Float

    suspend fun getPendingDownloads(): List<PressTitle>

    suspend fun readKioskName(): Boolean

    suspend fun readKioskTitle(): Boolean

    suspend fun isDownloadAllowed(user: User): Boolean

    suspend fun persistEntry(user: User, x: String)

    /**
     * The booking ids the user dismissed the kiosk alert for.
     */
    suspend fun getKioskIds(user: User): List<String>

    suspend fun disableKiosk(pressId: Int)

    suspend fun enableKiosk(pressId: Int)

    /**
     * The title and text shown when the kiosk is closed to the user, from the app's resources.
     */
    suspend fun title(): String

    suspend fun description(): String

    /**
     * The kiosk's titles from the press server, with their download state on this device.
     */
    suspend fun fetchPressTitles(): List<PressTitle>

    /**
     * The titles downloaded on this device.
     */
    suspend fun getPressTitles(): List<PressTitle>

    suspend fun downloadState(id: Int): StateFlow<DownloadStatus>

    suspend fun removeItem(id: Int)

    suspend fun sync(id: Int)
}

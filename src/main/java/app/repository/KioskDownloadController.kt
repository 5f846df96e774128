/*
 * Implements KioskRepository mostly by delegating: KioskManager serves title lists, downloads,
 * deletion and status; ResourceRepository serves the remote kiosk limits and no-access texts;
 * ConfigurationRepository serves feature flags; KioskAlertPreferences stores dismissed bookings.
 * The injected configuration mode decides whether downloads are allowed, and the remote source is
 * queried only in one mode. runAutoDelete reads both remote limits and compares them with the
 * manager's title list and the given version. It then deletes one title through removeItem and
 * reports the deletion to the tracker and the network monitor.
 */
package app.repository

import app.account.NetworkMonitor
import app.analytics.AnalyticsTracker
import app.booking2.KioskAnalyticsState
import app.booking2.User
import app.core.NotFoundError
import app.ralmerio.KioskConfigurationMode
import kotlinx.coroutines.flow.MutableStateFlow
import app.kiosk.KioskManager
import app.model.press.DownloadStatus
import app.model.press.PressTitle
import app.preferences.KioskAlertPreferences
import app.repository2.ConfigurationRepository
import app.repository2.KioskRepository
import app.repository2.ResourceRepository
import app.analytics.AnalyticsTracker.AnalyticsEvent
import app.account.NetworkMonitor.MonitorEvent

class KioskDownloadController(
    private val configurationRepository: ConfigurationRepository,
    private val kioskManager: KioskManager,
    private val kioskPreferencesDataSource: KioskAlertPreferences,
    private val kioskRemoteDataSource: address.search.KioskRepository,
    private val kioskConfiguration: KioskConfigurationMode,
    private val resourceRepository: ResourceRepository,
    private val tracker: AnalyticsTracker,
    private val monitor: NetworkMonitor
) : KioskRepository {

    /**
     * Hands back the manager's status flow unchanged.
     */
    override suspend fun getDownloadStatus(): MutableStateFlow<DownloadStatus> {
        return kioskManager.observeStatus()
    }

    override suspend fun getDeletionThreshold(): Int {
        // Throws IllegalArgumentException when the config, its kiosk section, or the
        // value is missing; there is no default.
        return resourceRepository.fetchRemoteResources()?.kiosk?.historicNumber
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Reads the same historicNumber as getDeletionThreshold, and runAutoDelete uses it as the
     * limit on the number of titles.
     */
    suspend fun getRetentionCount(): Int {
        return resourceRepository.fetchRemoteResources()?.kiosk?.historicNumber
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override suspend fun getCleanupRetention(): Float {
        return resourceRepository.fetchRemoteResources()?.kiosk?.historicSize?.toFloat()
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Reads the same historicSize as getCleanupRetention, and runAutoDelete compares it with the
     * version divided by one million.
     */
    suspend fun getThresholdRatio(): Float {
        return resourceRepository.fetchRemoteResources()?.kiosk?.historicSize?.toFloat()
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Throws NotFoundError for every id, so this method never returns a flow.
     */
    override suspend fun awaitDownloadState(bookingId: Int): MutableStateFlow<DownloadStatus> {
        throw NotFoundError(null)
    }

    override suspend fun getPendingDownloads(): List<PressTitle> {
        // Keeps only the titles whose status is Finished and drops every other status.
        return kioskManager.getPressTitles().filter { it.downloadStatus == DownloadStatus.Finished }
    }

    override suspend fun disableKiosk(pressId: Int) {
    }

    override suspend fun enableKiosk(pressId: Int) {
    }

    override fun createDefaultState(): KioskAnalyticsState {
        // Default state: kiosk id 0 and version 0.
        return KioskAnalyticsState(
            0,
            0L / 1_000_000.0F
        )
    }

    override fun dispose() {
    }

    /**
     * requireNotNull throws IllegalArgumentException when the resources or their kiosk section are
     * null, and only then reads the no-access title.
     */
    override suspend fun title(): String =
        requireNotNull(resourceRepository.fetchRemoteResources()?.kiosk).noAccess.title

    override suspend fun description(): String =
        requireNotNull(resourceRepository.fetchRemoteResources()?.kiosk).noAccess.text

    class DownloadStateHolder(
        val downloadState: MutableStateFlow<DownloadStatus>
    )

    override suspend fun isDownloadAllowed(user: User): Boolean {
        /**
         * The when is an expression over the enum, so it must be exhaustive and a new mode will
         * not compile until it gets a branch here.
         */
        return when (kioskConfiguration) {
            KioskConfigurationMode.OPEN -> true
            KioskConfigurationMode.CLOSED -> false
            // Only FROM_TWS consults the remote source, per user; OPEN and CLOSED ignore
            // the user.
            KioskConfigurationMode.FROM_TWS -> kioskRemoteDataSource.isKioskOpen(user)
        }
    }

    suspend fun runAutoDelete(currentVersion: Long) {
        val threshold = getThresholdRatio()
        val retention = getRetentionCount()

        // Holds the id of every title the manager returns, whatever its download status.
        val downloaded = kioskManager.getPressTitles().map { it.id }

        // Example: with retention 5, five titles trigger on the count alone. With two titles, a
        // currentVersion of 3_500_000 scales to 3.5f and triggers only if the threshold is below
        // 3.5. The float division keeps the fraction that Long division would cut off.
        if (downloaded.size >= retention || (currentVersion / 1_000_000.0f) > threshold) {
            // At most one title is handled per run. With no titles, which can happen if retention
            // is zero or less, or the version exceeds the threshold, the run ends here.
            val idToDelete = downloaded.firstOrNull() ?: return
            // Deletes whichever id comes first in the manager's list order.
            this.removeItem(idToDelete)

            // Tracking and logging run only after removeItem returns, so a delete that throws is
            // not recorded.
            tracker.trackEvent(
                AnalyticsEvent.DELETE_PRESS_TITLE,
                mapOf("method" to "auto")
            )

            monitor.logEvent(MonitorEvent.AUTOMATIC_TITLE_PRESS_DELETION, null)
        }
    }

    override suspend fun readKioskName(): Boolean {
        // Returns the isEnabled flag of the kiosk feature configuration.
        return this.configurationRepository.getConfiguration().feature.kioskConfiguration.isEnabled
    }

    override suspend fun readKioskTitle(): Boolean {
        // Returns the isNew flag of the same kiosk feature configuration.
        return this.configurationRepository.getConfiguration().feature.kioskConfiguration.isNew
    }

    override suspend fun persistEntry(
        user: User,
        x: String
    ) {
        // Stores x as a dismissed booking for this user, and getKioskIds reads these ids back.
        return this.kioskPreferencesDataSource.dismissForBooking(user, x)
    }

    override suspend fun getKioskIds(
        user: User
    ): List<String> {
        return this.kioskPreferencesDataSource.getDismissedBookingIds(user)
    }

    override suspend fun fetchPressTitles(): List<PressTitle> = kioskManager.fetchPressTitles()

    override suspend fun getPressTitles(): List<PressTitle> = kioskManager.getPressTitles()

    override suspend fun downloadState(id: Int): MutableStateFlow<DownloadStatus> = kioskManager.download(id)

    override suspend fun removeItem(id: Int) = kioskManager.delete(id)

    override suspend fun sync(id: Int) = kioskManager.read(id)
}

/*
 * Combines Bluetooth beacon ranging, remote partner and vehicle checks, a first-launch preference
 * and booking mapping behind G7ConnectSource. observeConnection restarts ranging and turns each
 * scanned beacon list into an update of a shared counter, which refreshCounterFlow exposes
 * read-only. It then maps the first beacon of each list to a Beacon, or null when none. The
 * counter rises by one for each non-empty scan. It drops to 0 after a 5-second wait on an empty
 * scan, or at once when the upstream flow fails.
 */
package app.repository

import address.search.G7ConnectRepository as G7ConnectApi
import address.search.VehicleHzRepository
import app.nav.G7Beacon as Beacon
import app.beacon.BeaconMapper
import app.beacon.ScannerHolder as BeaconScanner
import app.booking2.Booking
import app.booking2.ConnectOrder
import app.booking2.Coordinates
import app.booking2.User
import app.mapping3.BookingDetailMapper
import app.mapping3.TaxiMapper
import app.mapping3.toTaxi
import app.booking2.Radius
import app.preferences.FirstLaunchPreferences
import app.repository2.ConfigurationRepository
import app.repository2.G7ConnectRepository as G7ConnectSource
import app.store2.updateValue
import app.store2.writeKeyValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import java.time.Duration

class G7ConnectRepository(
    private val configurationRepository: ConfigurationRepository,
    private val g7ConnectRemoteDataSource: G7ConnectApi,
    private val g7ConnectPreferencesDataSource: FirstLaunchPreferences,
    private val g7ConnectBluetoothDataSource: BeaconScanner,
    private val vehicleRemoteDataSource: VehicleHzRepository,
    private val restTaxiMapper: TaxiMapper,
    private val mapper: BookingDetailMapper,
    private val beaconMapper: BeaconMapper,
) : G7ConnectSource {

    /**
     * Starts at 0. For example, scans [b], [b], [] give 1, 2, then 0 once the wait ends.
     */
    private val mutableState = MutableStateFlow(0)

    override fun refreshCounterFlow(): StateFlow<Int> = mutableState

    fun observeConnection(): Flow<Beacon?> {
        // Ranging is reset before a new observation starts.
        return g7ConnectBluetoothDataSource.beaconScanner.let { beaconScanner ->
            beaconScanner.stopRanging()
            beaconScanner.startRanging()
        }.onEach { beacons ->
            if (beacons.isNotEmpty()) {
                mutableState.update { it + 1 }
            } else {
                // Because onEach suspends here, this empty list reaches map, and later scans are
                // handled, only after the 5,000 ms wait.
                delay(timeout.toMillis())
                mutableState.value = 0
            }
        }.catch {
            // This covers failures from the scanner flow and from onEach but not from map below
            // it. After a failure the flow completes and emits nothing more.
            mutableState.value = 0
        }.map { beacons ->
            beacons.firstOrNull()?.let { beaconMapper(it) }
        }
    }

    override suspend fun getRefreshDistanceTrigger(): Radius {
        return Radius(configurationRepository.getConfiguration().radar.refreshDistance)
    }

    override suspend fun isAvailable(
        user: User,
        location: Coordinates,
    ): Boolean {
        return g7ConnectRemoteDataSource.fetchPartnersG7(user = user, location = location)
    }

    override suspend fun shouldShowG7ConnectTutorial(): Boolean =
        g7ConnectPreferencesDataSource.dataStore.updateValue(FirstLaunchPreferences.firstLaunchKey, false)

    /**
     * Failures from connect propagate to the caller. The booking is mapped with the request's
     * user, a null and two empty lists, and its taxi is then replaced by one built from the
     * response vehicle.
     */
    suspend fun fetchBooking(request: ConnectOrder): Booking {
        val response = g7ConnectRemoteDataSource.connect(request)
        return mapper.map(
            response.booking,
            request.user,
            null,
            emptyList(),
            emptyList(),
        ).copy(taxi = response.vehicle.toTaxi(restTaxiMapper, null))
    }

    override suspend fun refresh() {
        // Writes false under the same key that shouldShowG7ConnectTutorial reads.
        g7ConnectPreferencesDataSource.dataStore.writeKeyValue(FirstLaunchPreferences.firstLaunchKey, false)
    }

    override suspend fun isAdapted(
        user: User,
        taxiCode: String,
    ): Boolean = vehicleRemoteDataSource.fetchVehicleHz(user = user, vehicleId = taxiCode)

    private companion object {

        // Length of the wait before an empty scan resets the counter.
        val timeout = Duration.ofMillis(5_000L)
    }
}

package app.repository

import app.booking2.DropOffOption
import app.booking2.Location
import app.booking2.LocationParam
import app.booking2.NearbyTaxisResult
import app.booking2.Vehicle
import app.booking2.VehicleOption
import app.core.DisconnectedUserError
import app.core.ServerError
import app.di.services.TaxiRadarScheduler
import app.distance.SupportedAreaDataRefreshChecker
import app.flow.firstValueOrNull
import app.remote.TaxiRepository
import app.repository2.ConfigurationRepository
import app.repository2.PartnerRepository
import app.repository2.SupportedAreaRepository
import app.repository2.UserRepository
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Supported area repository: tells whether an area is available and whether drop-off is mandatory there,
 * and observes the taxis around an area.
 */
class SupportedAreaFetcher(
        private val configurationRepository: ConfigurationRepository,
        private val userRepository: UserRepository,
        private val partnerRepository: PartnerRepository,
        private val taxiRadarScheduler: TaxiRadarScheduler,
        private val taxiRemoteDataSource: TaxiRepository,
        private val supportedAreaDataRefreshChecker: SupportedAreaDataRefreshChecker,
) :
        SupportedAreaRepository {

    /**
     * Emits nothing until a taxi radar config exists. A change of radar config or connection state
     * cancels the running radar flow and starts a new one. Identical configs are ignored.
     */
    override fun observeNearbyTaxis(
            areaCenter: Location,
            locationParam: LocationParam,
            radius: Float,
            vehicle: Vehicle,
            vehicleOption: VehicleOption?,
    ): Flow<NearbyTaxisResult> = combine(
            configurationRepository.configurationFlow.mapNotNull { it?.taxiRadar }.distinctUntilChanged(),
            userRepository.userState.map { it != null },
    ) { radarConfig, isUserConnected -> radarConfig to isUserConnected }
            .flatMapLatest { (radarConfig, isUserConnected) ->
                if (!isUserConnected) flowOf(NearbyTaxisResult.UnavailableWithError(DisconnectedUserError(null)))
                else taxiRadarScheduler.observeNearbyTaxis(
                        radarConfig,
                        areaCenter,
                        locationParam,
                        radius,
                        vehicle,
                        vehicleOption,
                )
            }

    override suspend fun fetchSupportedArea(from: Location, to: Location?): DropOffOption {
        // No area is kept between calls, so the area is always fetched
        val cachedArea: DropOffOption? = null
        // Called even though nothing is cached, because it records this request as the last one
        // for later calls.
        val shouldRefresh = shouldRefreshArea(from, to)
        if (!shouldRefresh && cachedArea != null)
            return cachedArea

        // Without a connected user the area is unavailable and no partner options are requested.
        val user = userRepository.userState.firstValueOrNull() ?: return DropOffOption.Unavailable.UnavailableWithError(
                DisconnectedUserError(null)
        )
        // Only ServerError becomes an unavailable area; other exceptions reach the caller.
        return try {
            val partnerOptions = taxiRemoteDataSource.fetchPartnerOptions(user, from)
            DropOffOption.Available.WithDropOff(partnerOptions.isDropOffMandatory)
        } catch (e: ServerError) {
            DropOffOption.Unavailable.UnavailableWithError(e)
        }
    }

    /**
     * Tells whether the area data must be refreshed for the given trip, and records this request as the last one.
     */
    suspend fun shouldRefreshArea(from: Location, to: Location?): Boolean {
        val taxiRadar = configurationRepository.getConfiguration().taxiRadar
        val checker = supportedAreaDataRefreshChecker
        val refreshDuration = taxiRadar.refreshPeriod
        var shouldRefresh = true
        val lastRequest = checker.lastRequest
        if (lastRequest != null) {
            // The same start as the last request never triggers a refresh, whatever the
            // destination or elapsed time.
            if (from == lastRequest.from) {
                shouldRefresh = false
            } else if (to == lastRequest.to) {
                // With a new start but the same destination, a refresh is skipped only if the last
                // request is within refreshPeriod and the start moved at most refreshDistance.
                val now = ZonedDateTime.now()
                if (Duration.between(lastRequest.time, now) <= refreshDuration &&
                        checker.distanceEvaluator.distanceBetween(lastRequest.from, from) <= taxiRadar.refreshDistance
                ) {
                    shouldRefresh = false
                }
            }
        }
        // Overwritten on every call, so the time window counts from the latest request rather than
        // the last refresh.
        checker.lastRequest = SupportedAreaDataRefreshChecker.AreaRequest(ZonedDateTime.now(), from, to)
        return shouldRefresh
    }
}

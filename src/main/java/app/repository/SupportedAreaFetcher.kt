/*
 * Answers whether a pickup point lies in a served area and whether a drop-off must be given there,
 * and streams taxis near an area. Both paths read the radar section of the configuration and the
 * user's connection state. Nearby taxis go through a public flow that gates on connection, then
 * through a private extension that polls per connected user using SyncPairCollector. The area
 * query calls shouldRefreshArea before asking the remote source for partner options, and
 * shouldRefreshArea overwrites the last evaluation held by the refresh checker.
 */
package app.repository

import app.booking2.DropOffOption
import app.booking2.Coordinates as Location
import app.booking2.Place2 as LocationParam
import app.booking2.TaxisRadar as NearbyTaxisResult
import app.booking2.Vehicle2 as Vehicle
import app.booking2.VehicleOption
import app.core.DisconnectedUserError
import app.core.ApiError.ServerError
import app.di.services.TaxiRadarService as TaxiRadarScheduler
import app.distance.DistanceEvaluator as SupportedAreaDataRefreshChecker
import app.flow.firstValueOrNull
import address.search.AroundRepository as TaxiRepository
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
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transformLatest
import app.booking2.ConnectionState
import app.booking2.Radius
import app.di.services.TaxiRadarParams
import app.login.config.Configuration

/**
 * Supported area repository: tells whether an area is available and whether drop-off is mandatory there,
 * and observes the taxis around an area.
 */
class SupportedAreaFetcher(
        private val configurationRepository: ConfigurationRepository,
        private val userRepository: UserRepository,
        private val partnerRepository: PartnerRepository,
        internal val taxiRadarScheduler: TaxiRadarScheduler,
        private val taxiRemoteDataSource: TaxiRepository,
        private val supportedAreaDataRefreshChecker: SupportedAreaDataRefreshChecker,
) :
        SupportedAreaRepository {

    /**
     * Combines the radar settings, skipping null configurations and unchanged radar values, with a
     * connected flag. flatMapLatest cancels the running radar stream whenever either of them
     * changes. A disconnected user gets a single empty result with a null second field instead of
     * polling.
     */
    override fun observeNearbyTaxis(
            areaCenter: Location,
            locationParam: LocationParam,
            radius: Float,
            vehicle: Vehicle,
            vehicleOption: VehicleOption?,
    ): Flow<NearbyTaxisResult> = combine(
            configurationRepository.configurationFlow.mapNotNull { it?.radar }.distinctUntilChanged(),
            userRepository.userState.map { it is ConnectionState.Connected },
    ) { radarConfig, isUserConnected -> radarConfig to isUserConnected }
            .flatMapLatest { (radarConfig, isUserConnected) ->
                if (!isUserConnected) flowOf(NearbyTaxisResult(emptyList(), null))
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
        // Called for its effect as well: it stores this trip as the last evaluation, which later
        // calls compare against.
        val shouldRefresh = shouldRefreshArea(from, to)
        if (!shouldRefresh && cachedArea != null)
            return cachedArea

        // With no user state available, the query ends with a disconnected-user error and does not
        // call the remote source.
        val user = userRepository.userState.firstValueOrNull() ?: return DropOffOption.Unavailable.UnavailableWithError(
                DisconnectedUserError(null)
        )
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
        // Reads the full configuration on each call, so a new refresh period and distance apply
        // from the next call on.
        val taxiRadar = configurationRepository.getConfiguration().radar
        val checker = supportedAreaDataRefreshChecker
        val refreshDuration = taxiRadar.refreshPeriod
        var shouldRefresh = true
        val lastRequest = checker.lastEvaluation
        if (lastRequest != null) {
            // An unchanged pickup point never needs a refresh, whatever the elapsed time or the
            // destination.
            if (from == lastRequest.lastFrom) {
                shouldRefresh = false
            } else if (to == lastRequest.lastTo) {
                val now = ZonedDateTime.now()
                if (Duration.between(lastRequest.lastEvaluationTime, now) <= refreshDuration &&
                        checker.distanceComputer.distanceBetween(lastRequest.lastFrom, from) <= taxiRadar.refreshDistance
                ) {
                    shouldRefresh = false
                }
            }
        }
        // Recorded on every call, including those returning false, so the time window counts from
        // the previous request rather than from the last actual refresh.
        checker.lastEvaluation = SupportedAreaDataRefreshChecker.LastEvaluationData(ZonedDateTime.now(), from, to)
        return shouldRefresh
    }

    /**
     * Polls the radar for the connected user, at the configuration's refresh period; another user
     * restarts the polling.
     */
    private fun TaxiRadarScheduler.observeNearbyTaxis(
            radarConfig: Configuration.Radar,
            areaCenter: Location,
            locationParam: LocationParam,
            radius: Float,
            vehicle: Vehicle,
            vehicleOption: VehicleOption?,
    ): Flow<NearbyTaxisResult> {
        // The refresh distance is wrapped as a Radius; the other radar fields pass through
        // unchanged in constructor order.
        val params = TaxiRadarParams(
                radarConfig.nbMax,
                radarConfig.drvState,
                radarConfig.gpsMax,
                radarConfig.refreshPeriod,
                Radius(radarConfig.refreshDistance),
        )
        // One collector instance is shared by every user emission of this flow.
        val collector = SyncPairCollector(this@SupportedAreaFetcher, areaCenter, locationParam, radius, vehicle, vehicleOption)
        // Disconnected states are dropped rather than ending the polling. distinctUntilChanged
        // keeps repeated emissions of the same user from restarting it, and transformLatest
        // cancels the previous user's collection when a different user arrives.
        return userRepository.userState
                .filterIsInstance<ConnectionState.Connected>()
                .map { params to it.user }
                .distinctUntilChanged()
                .transformLatest { pair -> collector.collect(this, pair) }
    }
}

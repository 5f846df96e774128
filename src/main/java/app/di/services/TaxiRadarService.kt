/*
 * Serves radar results for a place. It uses a matching cached answer first, then a matching
 * finished request, and only then starts a new remote fetch on the IO context. queryRadar drives
 * this flow and reads the cache again after awaiting, so callers always get what the cache holds.
 * fetchRemoteAndCache stores each successful result under the query's evaluation data.
 * fetchFromRemote picks the remote call by brand and by kind of place.
 */
package app.di.services

import address.search.AroundRepository
import app.booking2.Coordinates
import app.booking2.Identifiable
import app.booking2.Place2
import app.booking2.TaxisRadar
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.core.BaseError
import app.logging.Logger2
import brand.AppBrand
import app.geo.DistanceComputer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.booking2.Radius
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

class TaxiRadarService(
    private val appBrand: AppBrand,
    private val distanceComputer: DistanceComputer,
    private val taxiRadarDataCache: TaxiRadarDataCache,
    private val taxiRemoteDataSource: AroundRepository,
    private val logger: Logger2,
    private val ioCoroutineContext: CoroutineContext
) {

    /**
     * A concurrent map, so coroutines on different threads can register and scan requests at the
     * same time.
     */
    val pendingRequests = ConcurrentHashMap<TaxiRadarEvaluationData, Deferred<TaxisRadar?>>()

    suspend fun fetchRemoteAndCache(
        user: User,
        evaluationData: TaxiRadarEvaluationData,
        place: Place2,
        radius: Radius,
        vehicle: Vehicle2,
        option: VehicleOption?,
        params: TaxiRadarParams
    ): TaxisRadar? =
        try {
            val newTaxisRadar = fetchFromRemote(user, place, radius, vehicle, option, params)
            // Keyed by the caller's evaluation data, so later nearby, recent queries for the same
            // level find it through findResult.
            taxiRadarDataCache.entries.set(evaluationData, newTaxisRadar)
            newTaxisRadar
        } catch (error: BaseError) {
            logger.warn("TaxiNetwork", "Error during taxi radar remote call : $error")
            null
        }

    suspend fun queryRadar(
        user: User,
        evaluationData: TaxiRadarEvaluationData,
        place: Place2,
        radius: Radius,
        vehicle: Vehicle2,
        option: VehicleOption?,
        params: TaxiRadarParams
    ): TaxisRadar? =
        when (val cacheResult = taxiRadarDataCache.findResult(evaluationData, params)) {
            // Cache main flow
            null -> {
                // Reuses only completed requests whose key passes the same time, distance and
                // level test. For example, with a 30 second refresh and a refresh distance of 200,
                // a key from 10 seconds ago and 150 away with the same level matches.
                val existingRequest = pendingRequests
                    .filterValues { completed -> completed.isCompleted }
                    .filterKeys { evaluation ->
                        evaluation.hasSameResult(
                            evaluationData.centerCoordinates,
                            evaluationData.serviceLevelId,
                            params.refreshDuration,
                            params.refreshDistance,
                            distanceComputer
                        )
                    }
                    .values.firstOrNull()
                // A new fetch runs in its own scope on the IO context, and only that new Deferred
                // is registered under this query's evaluation data.
                val request = existingRequest ?: CoroutineScope(ioCoroutineContext).async {
                    fetchRemoteAndCache(user, evaluationData, place, radius, vehicle, option, params)
                    }
                .also { newRequest -> pendingRequests[evaluationData] = newRequest }
                // The awaited value is discarded because the result is read from the cache on the
                // next line.
                request.await()
                // Gives null when the fetch failed and no cached entry matches.
                taxiRadarDataCache.findResult(evaluationData, params)
            }
            else -> cacheResult
        }

    /**
     * For the VTC brand it calls the partner endpoints, and otherwise the taxi endpoints. A Point2
     * place is sent by latitude and longitude, and any other Identifiable place by its id.
     */
    private suspend fun fetchFromRemote(
        user: User,
        place: Place2,
        radius: Radius,
        vehicle: Vehicle2,
        option: VehicleOption?,
        params: TaxiRadarParams
    ) = when(appBrand == AppBrand.VTC) {
        false -> when (place) {
            is Place2.Point2 -> taxiRemoteDataSource.fetchTaxisAroundByLocation(
                user = user,
                location = Coordinates(place.latitude, place.longitude),
                radius = radius.value,
                selectedVehicle = vehicle,
                limit = params.maxNumber,
                locale = params.driverState,
                eltaSearch = params.locationExpiration,
                vehicleOption = option
            )
            is Identifiable -> taxiRemoteDataSource.fetchTaxisAround(
                user = user,
                origin = place.getId(),
                radius = radius.value,
                selectedVehicle = vehicle,
                limit = params.maxNumber,
                locale = params.driverState,
                eltaSearch = params.locationExpiration,
                vehicleOption = option
            )
        }
        // Takes the same arguments as the taxi branch and differs only in the endpoints called.
        true -> when (place) {
            is Place2.Point2 -> taxiRemoteDataSource.fetchPartnersAroundByLocation(
                user = user,
                location = Coordinates(place.latitude, place.longitude),
                radius = radius.value,
                selectedVehicle = vehicle,
                limit = params.maxNumber,
                locale = params.driverState,
                eltaSearch = params.locationExpiration,
                vehicleOption = option
            )
            is Identifiable -> taxiRemoteDataSource.fetchPartnersAround(
                user = user,
                origin = place.getId(),
                radius = radius.value,
                selectedVehicle = vehicle,
                limit = params.maxNumber,
                locale = params.driverState,
                eltaSearch = params.locationExpiration,
                vehicleOption = option
            )
        }
    }
}

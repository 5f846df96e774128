/*
 * Looks up taxis, partners, ETAs and partner requirements for a user, then turns the raw API
 * responses into domain results through the TaxiMapper. Most methods follow the same path. They
 * build a Basic auth header from the user and get a request object from taxiApi or partnerApi.
 * They run it with requestExecutor.executeOnContext and map the result. The radar searches send a
 * vehicle filter: a selection key from the chosen vehicle and option, passed through
 * mapper.buildVehicleKey and URL-encoded as UTF-8. The class holds no state of its own beyond its
 * injected collaborators.
 */
package address.search

import api.partner.PartnerRadarApi
import api.partner.TaxiApi
import app.booking2.Coordinates
import app.booking2.EtaStatus
import app.booking2.Identifiable
import app.booking2.Place2
import app.booking2.TaxiOperatorRequirements
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec
import app.mapping3.TaxiMapper
import app.mapping3.VehicleSelectionMapper
import app.mapping3.buildSelectionKey
import booking.request.DoubleTryApiCaller
import booking.request.BasicAuth
import booking.request.toBasicAuthHeader
import fr.quarevan.app.data.net.entity.partner.ListPartnerAroundResponse
import fr.quarevan.app.data.net.entity.taxi.EtaResponse
import fr.quarevan.app.data.net.entity.taxi.ListTaxiAroundResponse
import fr.quarevan.app.data.net.entity.taxi.PartnersG7Response
import fr.quarevan.app.data.net.entity.taxi.REtasItem
import java.net.URLEncoder
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Each call builds a fresh Basic auth header from the user and runs the request through
 * requestExecutor.
 */
class AroundRepository(
    private val requestExecutor: DoubleTryApiCaller,
    private val authorizationHelper: BasicAuth,
    private val partnerApi: PartnerRadarApi,
    private val taxiApi: TaxiApi,
    private val mapper: TaxiMapper
) {

    /**
     * Searches taxis around an origin string. The same selection key serves as the server-side
     * filter and as the client-side filter on the response, so both sides agree on which vehicles
     * match.
     */
    suspend fun fetchTaxisAround(
        user: User,
        origin: String,
        radius: Float,
        selectedVehicle: Vehicle2,
        limit: Int,
        locale: String,
        eltaSearch: Int,
        vehicleOption: VehicleOption?
    ) = let {
        // Computed once because it is needed twice: inside the encoded vehicle key of the request
        // and again in toFilteredTaxiAround.
        val selectionKey = buildSelectionKey(selectedVehicle, vehicleOption, null)
        // The radius is truncated toward zero, so 2.9 becomes 2. The limit and eltaSearch values
        // travel as strings.
        val job =
            taxiApi.getTaxiRadar(toBasicAuthHeader(authorizationHelper, user),
                                 user.clientCode,
                                 user.companyCode,
                                 origin,
                                 radius.toInt(),
                                 limit.toString(),
                                 locale,
                                 eltaSearch.toString(),
                                 mapper.buildVehicleKey(selectedVehicle, selectionKey).let { vehicleKey ->
                                     URLEncoder.encode(vehicleKey, "utf-8")
                                 })
        // The raw radar response is narrowed to the selected vehicle's serviceLevelId and the same
        // selection key.
        requestExecutor.executeOnContext(job).let {
            mapper.toFilteredTaxiAround(it, selectedVehicle.serviceLevelId, selectionKey)
        }
    }

    /**
     * Same flow as fetchTaxisAround, except the position is sent as latitude and longitude decimal
     * strings instead of an origin string.
     */
    suspend fun fetchTaxisAroundByLocation(
        user: User,
        location: Coordinates,
        radius: Float,
        selectedVehicle: Vehicle2,
        limit: Int,
        locale: String,
        eltaSearch: Int,
        vehicleOption: VehicleOption?,

        ) = let {
        val selectionKey = buildSelectionKey(selectedVehicle, vehicleOption, null)
        val job =
            taxiApi.getTaxiRadarByPosition(toBasicAuthHeader(authorizationHelper, user),
                                           user.clientCode,
                                           user.companyCode,
                                           location.latitude.toString(),
                                           location.longitude.toString(),
                                           radius.toInt(),
                                           limit.toString(),
                                           locale,
                                           eltaSearch.toString(),
                                           mapper.buildVehicleKey(selectedVehicle, selectionKey).let { vehicleKey ->
                                               URLEncoder.encode(vehicleKey, "utf-8")
                                           })
        requestExecutor.executeOnContext(job).let {
            mapper.toFilteredTaxiAround(it, selectedVehicle.serviceLevelId, selectionKey)
        }
    }

    /**
     * Partner counterpart of fetchTaxisAround. The selection key is used only to build the
     * request, and the response is mapped by toPartnerAround with no service-level filtering.
     */
    suspend fun fetchPartnersAround(
        user: User,
        origin: String,
        radius: Float,
        selectedVehicle: Vehicle2,
        limit: Int,
        locale: String,
        eltaSearch: Int,
        vehicleOption: VehicleOption?
    ) = let {
        val job =
            partnerApi.getPartnersAroundOrig(toBasicAuthHeader(authorizationHelper, user),
                                             user.clientCode,
                                             user.companyCode,
                                             origin,
                                             radius.toInt(),
                                             limit.toString(),
                                             locale,
                                             eltaSearch.toString(),
                                             buildSelectionKey(selectedVehicle,
                                                               vehicleOption, null
                                             ).let
                                             {
                                                 // Turns the selection key into the vehicle key. The
                                                 // next let URL-encodes that vehicle key, whatever
                                                 // its parameter is called.
                                                 mapper.buildVehicleKey(selectedVehicle, it)
                                             }.let { selectionKey ->
                                                 URLEncoder.encode(selectionKey, "utf-8")
                                             })
        requestExecutor.executeOnContext(job).let {
            mapper.toPartnerAround(it)
        }
    }

    /**
     * Location variant of fetchPartnersAround, sending latitude and longitude as strings.
     */
    suspend fun fetchPartnersAroundByLocation(
        user: User,
        location: Coordinates,
        radius: Float,
        selectedVehicle: Vehicle2,
        limit: Int,
        locale: String,
        eltaSearch: Int,
        vehicleOption: VehicleOption?
    ) = let {
        val job =
            partnerApi.getPartnersAroundLatLon(toBasicAuthHeader(authorizationHelper, user),
                                               user.clientCode,
                                               user.companyCode,
                                               location.latitude.toString(),
                                               location.longitude.toString(),
                                               radius.toInt(),
                                               limit.toString(),
                                               locale,
                                               eltaSearch.toString(),
                                               buildSelectionKey(selectedVehicle,
                                                                 vehicleOption, null
                                               ).let
                                               {
                                                   mapper.buildVehicleKey(selectedVehicle, it)
                                               }.let { selectionKey ->
                                                   URLEncoder.encode(selectionKey, "utf-8")
                                               })
        requestExecutor.executeOnContext(job).let {
            mapper.toPartnerAround(it)
        }
    }

    /**
     * Fetches ETAs for all given vehicles in one request and returns one status per vehicle. A
     * vehicle with no matching ETA item is missing from the map rather than mapped to a default.
     */
    suspend fun fetchEtas(
        user: User,
        vehicles: List<Vehicle2>,
        destination: Place2,
        selectedAmenities: VehicleOption?,
        selectedBriroTec: BriroTec?,
        rideDate: ZonedDateTime?
    ): Map<Vehicle2, EtaStatus> {
        // Each vehicle is turned into a string by VehicleSelectionMapper, using the chosen
        // amenities and BriroTec, and the strings are comma-joined; two vehicles give "k1,k2".
        val selectionKey: String =
            vehicles.joinToString(separator = ",",
                                  transform = VehicleSelectionMapper(
                                      mapper,
                                      selectedAmenities,
                                      selectedBriroTec
                                  ))

        // For address-like destinations this yields the request object, which is executed once
        // below.
        val job = when (destination) {
            is Place2.Point2 -> {
                // The point request is still sent, but only address-based ETAs are supported.
                requestExecutor.executeOnContext(
                    taxiApi.getTaxiEta(toBasicAuthHeader(authorizationHelper, user),
                                       user.clientCode.orEmpty(),
                                       user.companyCode.orEmpty(),
                                       destination.latitude.toString(),
                                       destination.longitude.toString(),
                                       URLEncoder.encode(selectionKey, "utf-8"),
                                       rideDate?.withSecond(0)?.toString()
                    )
                )
                // Since this branch ends in a throw its type is Nothing, so job takes the request
                // type of the address branch.
                throw IllegalStateException("ETA called with point location param.In current project state we want exclusive call with designated addresses.")
            }

            is Place2.Address, is Place2.PointOfInterest -> {
                // Addresses and points of interest must implement Identifiable to supply the
                // origin id. Any that do not fail here before a request is made.
                val originId = when (destination) {
                    is Identifiable -> destination.getId()
                    else -> {
                        throw IllegalStateException("No orig can be extracted from incompatible location param.")
                    }
                }
                // Unlike the radar calls, missing client and company codes become empty strings.
                // Zeroing the seconds keeps nanoseconds, and toString drops seconds only when both
                // are zero, so 10:15:42 is sent as 10:15.
                taxiApi.getTaxiEtaByOrigin(toBasicAuthHeader(authorizationHelper, user),
                                           user.clientCode.orEmpty(),
                                           user.companyCode.orEmpty(),
                                           originId,
                                           URLEncoder.encode(selectionKey, "utf-8"),
                                           rideDate?.withSecond(0)?.toString()
                )
            }
        }
        // A null response or a null item list yields an empty map. Items without a serviceLevel
        // are skipped, and for a repeated serviceLevel toMap keeps the last item.
        val itemMap: Map<String, REtasItem> = (requestExecutor.executeOnContext(job) as EtaResponse?)
            ?.let { response ->
                (response.etas.etasItemList ?: emptyList())
                    .mapNotNull { etasItem: REtasItem -> etasItem.serviceLevel?.let { it to etasItem } }
                    .toMap()
            } ?: emptyMap()
        // Items are looked up by service level. If two vehicles share a serviceLevelId only the
        // first receives a status. Items whose service level matches no vehicle are dropped.
        return itemMap.mapNotNull { (serviceLevel, etaItem) ->
            val vehicle = vehicles.firstOrNull { it.serviceLevelId == serviceLevel }
            // The ETA text is read as minutes and truncated, so "7.9" gives 7 minutes. Text that
            // is not numeric gives null.
            val duration = etaItem.eta?.toDoubleOrNull()?.let { Duration.ofMinutes(it.toLong()) }
            // Order matters: the specific not-available error is checked before any other error,
            // and errors before the duration, so an item with both an error and an ETA reports the
            // error.
            val status = when {
                etaItem.etaError?.msgId == "cmd.exceptions.cab_not_available" ->
                    EtaStatus.Unavailable.NotAvailable

                etaItem.etaError != null -> EtaStatus.Unavailable.Unknown
                // No error and no parseable ETA yields Empty rather than an unavailable status.
                duration == null -> EtaStatus.Empty
                else -> EtaStatus.Eta.FromEta(duration)
            }
            // Each service level is a distinct key and each vehicle has one serviceLevelId, so a
            // vehicle appears at most once in the resulting map.
            vehicle?.let { it to status }
        }.toMap()
    }

    /**
     * Asks the partner endpoint about the destination coordinates, leaving the other optional
     * parameters null, and reduces the answer to operator requirements.
     */
    suspend fun fetchPartnerOptions(
        user: User,
        destination: Coordinates
    ) = requestExecutor.executeOnContext(partnerApi.getPartnersG7(toBasicAuthHeader(authorizationHelper,
                                                                                     user),
                                                                   user.clientCode,
                                                                   user.companyCode,
                                                                   null,
                                                                   destination.latitude.toString(),
                                                                   destination.longitude.toString(),
                                                                   null,
                                                                   null,
                                                                   null)
    ).let {
        // Partners handle the trip exactly when byG7 is false. A missing destinationMandatory
        // value counts as not mandatory, and a present one is parsed by twsBooleanMapper.
        TaxiOperatorRequirements(
            isHandledByPartners = !it.byG7,
            isDropOffMandatory = it.destinationMandatory?.let { value ->
                mapper.twsBooleanMapper.parse(value)
            } ?: false
        )
    }
}

/*
 * Loads a user's service levels from the partner API and maps the response into domain objects.
 * fetchServiceLevels builds the auth header, obtains the call, runs it through the double-try
 * executor and passes the body to mapServiceLevels. Mapping first builds the shared vehicle option
 * list, then walks the service levels. For each level it skips one id, derives immediate/later
 * availability and places vehicles in a fixed display order for known ids. It then narrows each
 * vehicle's options against the shared list, localizes the levels and returns them with the full
 * option list.
 */
package address.search

import api.partner.ServiceLevelApi
import app.booking2.Availability.AvailabilityType
import app.booking2.ServiceLevel
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.db.mapper.PoiTypeMapper
import app.mapping3.MapperBundle
import app.mapping3.ServiceAvailabilityMapper
import app.mapping3.ServiceLevelTypeMapper
import app.service.options.VehicleOptionFilter
import app.servicelevel.ServiceLevelLocalizer
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import booking.request.toBasicAuthHeader
import fr.quarevan.app.data.net.entity.servicelevels.ServiceLevelsResponse
import app.booking2.Radius
import text.parsing.SemicolonSplitter
import app.util.join

class ServiceLevelsRepository(
    private val api: ServiceLevelApi,
    private val requestExecutor: DoubleTryApiCaller,
    private val authorizationHelper: BasicAuth,
    private val serviceLevelMultipleSourceMixer: ServiceLevelLocalizer,
    private val optionMapper: MapperBundle,
    private val vehicleOptionMixer: VehicleOptionFilter
)
{
    /**
     * A null from getServiceLevels or from the executor hits a non-null assertion and throws
     * NullPointerException instead of yielding an empty result.
     */
    suspend fun fetchServiceLevels(user: User): ServiceLevelsAndAllOptions
    {
        val authorization = authorizationHelper.toBasicAuthHeader(user)

        val request = api.getServiceLevels(
            authorization,
            user.appKey,
            user.accountId
        )!!

        return requestExecutor.executeWithDoubleTry<ServiceLevelsResponse>(request)!!
            .let { mapServiceLevels(it) }
    }

    /**
     * A missing option list or service-level list maps to an empty list rather than failing.
     */
    suspend fun mapServiceLevels(response: ServiceLevelsResponse): ServiceLevelsAndAllOptions
    {
        val options = response.optionList?.optDescList?.map {
            // bookingPOIType is a semicolon-separated code string, and each piece goes through a
            // new PoiTypeMapper, so a value "A;B" yields two POI types in that order.
            val availabilityTypes = SemicolonSplitter.split(it.availabilities?.bookingPOIType).map {
                PoiTypeMapper().fromDbCode(it)
            }
            val availabilities = ServiceAvailabilityMapper.mapBookingTypes(it.availabilities?.availableList ?: emptyList())
            VehicleOption(
                id = it.id,
                label = it.lbl.value,
                tag = it.tag,
                info = it.info,
                price = it.price,
                bookingPoiTypes = availabilityTypes,
                availabilities = availabilities
            )
        } ?: emptyList()

        val serviceLevelList = response.serviceLevels?.serviceLevelList ?: emptyList()
        val mappedServiceLevels = ArrayList<ServiceLevel>()
        serviceLevelList.forEach { serviceLevel ->
            if (serviceLevel.id == "G7PLUS") return@forEach
            val slId = serviceLevel.id
            val label = serviceLevel.lbl
            val default = serviceLevel.defaultOffer
            val radius = Radius(serviceLevel.radarZoomLevel.toFloat())
            val availabilities = ServiceAvailabilityMapper.mapBookingTypes(
                serviceLevel.availabilities?.availableList ?: emptyList()
            )
            // A level counts as bookable now, or later, when any of its mapped availabilities has
            // that type. Both flags are then copied onto every vehicle of the level.
            val availableForImmediate = availabilities.any { it.availabilityType == AvailabilityType.IMMEDIATE }
            val availableForLater = availabilities.any { it.availabilityType == AvailabilityType.LATER }
            // Keys are display positions, not response positions; writing the same key twice
            // replaces the earlier vehicle.
            val vehiclesMap = mutableMapOf<Int, Vehicle2>()
            serviceLevel.vehicles?.let { rVehicles ->
                rVehicles.vehicleList.withIndex().forEach { (index, it) ->
                    val vehicle = Vehicle2(
                        id = slId.join(it.vType),
                        label = "",
                        serviceLevelId = slId,
                        vehicleType = it.vType,
                        optionCanonicalList = it.options,
                        options = emptyList(),
                        maxPassengerCount = it.maxPassengerCount,
                        minPassengerCount = it.minPassengerCount,
                        isAvailableForImmediateOrder = availableForImmediate,
                        isAvailableForLaterOrder = availableForLater
                    )
                    // For the six listed ids, each vehicle type maps to a fixed position, and
                    // types outside that table are dropped. Every other id keys vehicles by their
                    // index in the response, so they keep response order.
                    when {
                        slId == "G7PRO" -> {
                            val sortIndex = when (it.vType) {
                                "*2" -> 0
                                "BR" -> 1
                                "5P" -> 2
                                "6P" -> 3
                                "7P" -> 4
                                "*H" -> 5
                                else -> null
                            }
                            if (sortIndex != null) vehiclesMap[sortIndex] = vehicle
                        }
                        slId == "G7VAN"
                                || slId == "G7VANVIP"
                                || slId == "G7VANPRO" -> {
                            val sortIndex = when (it.vType) {
                                "5P" -> 0
                                "6P" -> 1
                                "7P" -> 2
                                else -> null
                            }
                            if (sortIndex != null) vehiclesMap[sortIndex] = vehicle
                        }
                        slId == "G7" -> {
                            // Two types share position 2 here, so when both appear, only the one
                            // later in the response survives. The table further down that maps two
                            // types to 0 behaves the same way.
                            val sortIndex = when (it.vType) {
                                "*2" -> 0
                                "BR" -> 1
                                "HZ" -> 2
                                "*H" -> 2
                                else -> null
                            }
                            if (sortIndex != null) vehiclesMap[sortIndex] = vehicle
                        }
                        slId == "G7PREMIUM" -> {
                            val sortIndex = when (it.vType) {
                                "*P" -> 1
                                "*1" -> 0
                                else -> null
                            }
                            if (sortIndex != null) vehiclesMap[sortIndex] = vehicle
                        }
                        slId == "G7GREEN" -> {
                            val sortIndex = when (it.vType) {
                                "*2" -> 0
                                "*G" -> 0
                                "BR" -> 1
                                else -> null
                            }
                            if (sortIndex != null) vehiclesMap[sortIndex] = vehicle
                        }
                        slId == "G7CLUB" -> {
                            val sortIndex = when (it.vType) {
                                "*2" -> 0
                                "*1" -> 1
                                "*H" -> 2
                                else -> null
                            }
                            if (sortIndex != null) vehiclesMap[sortIndex] = vehicle
                        }
                        else -> vehiclesMap[index] = vehicle
                    }
                }
            }

            // Sorting the keys ascending yields display order even with gaps, e.g. keys {2, 0} put
            // the position-0 vehicle first. filterOptions then narrows each vehicle's options from
            // the shared list.
            val vehicles = vehiclesMap.toSortedMap().values.toList()
                .map {
                    vehicleOptionMixer.filterOptions(it, options)
                }

            mappedServiceLevels.add(
                ServiceLevel(
                    id = slId,
                    isDefaultOffer = default,
                    type = ServiceLevelTypeMapper.parseServiceLevel(slId),
                    radarZoomLevel = radius,
                    label = label,
                    vehicles = vehicles,
                    availabilities = availabilities
                )
            )
        }

        // Localization runs once over the whole list, after the skipped level has been left out.
        val localizedServiceLevels = serviceLevelMultipleSourceMixer.localizeServiceLevels(mappedServiceLevels)

        return ServiceLevelsAndAllOptions(
            serviceLevels = localizedServiceLevels,
            options = options
        )
    }

    /**
     * Pairs the localized service levels with the unfiltered option list built from the same
     * response.
     */
    data class ServiceLevelsAndAllOptions(
        val serviceLevels: List<ServiceLevel>,
        val options: List<VehicleOption>
    )
}

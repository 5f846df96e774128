/*
 * Finds the current user, loads points of interest, narrows them by an optional filter, and
 * optionally sorts them by distance from the caller. doExecute drives the whole flow. With no
 * filter, every loaded POI is returned. A Paris filter applies only the type filter. A PartnerCity
 * filter keeps only POIs whose meeting points are handled by a service of a partner in that city.
 * Both loading paths drop LA_DEFENSE POIs before any other filtering.
 */
package app.injection.viewmodels

import app.booking2.Coordinates
import app.booking2.MeetingPoint.PickupHandler.Partner as PartnerHandler
import app.booking2.Poi
import app.booking2.Poi.PoiType
import app.booking2.User
import app.core.NotFoundError
import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.PartnerRepository
import app.repository2.PoiRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class PartnerPoisUseCase(
    private val partnerRepository: PartnerRepository,
    private val poiRepository: PoiRepository,
    private val userRepository: UserRepository,
    logger: Logger2,
) : UseCase<PartnerPoisUseCase.Request, PartnerPoisUseCase.Response>(logger) {

    override suspend fun doExecute(request: Request): Response {
        // Throws NotFoundError when the user state has no value, so no POIs are loaded without a
        // user.
        val user = userRepository.userState
            .firstValueOrNull()
            ?: throw NotFoundError(null)
        val pois = when (request.filter) {
            null -> fetchPois(user)
            else -> filterByPartner(user, request.filter)
        }
        // Each comparison made by DistanceComparator recomputes both distances. Without a
        // position, the repository order is kept.
        val sortedPois = when (request.currentPosition) {
            null -> pois
            else -> pois.sortedWith(DistanceComparator(request.currentPosition))
        }
        return Response(pois = sortedPois)
    }

    private fun filterByPoiTypes(
        pois: List<Poi>,
        poiTypes: List<PoiType>?,
    ): List<Poi> {
        // A null type list means no type restriction, while an empty list removes every POI.
        return if (null != poiTypes) {
            pois.filter { poi -> poiTypes.contains(poi.type) }
        } else {
            pois
        }
    }

    private fun filterOutLaDefensePois(
        user: User,
        pois: List<Poi>,
    ): List<Poi> {
        // Removes every POI of type LA_DEFENSE whatever the user passed in.
        return pois.filter { poi -> PoiType.LA_DEFENSE != poi.type }
    }

    private suspend fun fetchPois(user: User): List<Poi> {
        return loadPois(user)
    }

    private suspend fun filterByPartner(
        user: User,
        partnerFilter: Request.PoiFilter,
    ): List<Poi> {
        // The when is exhaustive over the sealed LocationFilter, so adding a subtype needs a new
        // branch here.
        return when (val filter = partnerFilter.locationFilter) {
            Request.PoiFilter.LocationFilter.Paris -> {
                loadPois(user).let { pois ->
                    filterByPoiTypes(pois, partnerFilter.poiTypesInclusiveFilter)
                }
            }

            is Request.PoiFilter.LocationFilter.PartnerCity -> {
                if (user == null) return emptyList()
                // Collects the service ids of the partners whose mainCityId equals the requested
                // cityId. It then keeps POIs with at least one meeting point handled by one of
                // those services. For example, if the city's partners offer services s1 and s2, a
                // POI whose only partner-handled meeting point uses s3 is dropped.
                loadPoisByCity(user).let { pois ->
                    partnerRepository.savePartners(user)
                        .filter { partner -> partner.mainCityId == filter.cityId }
                        .flatMap { partner ->
                            partner.partnerServices.map { partnerService ->
                                partnerService.id
                            }
                        }
                        .let { partnerServiceIds ->
                            pois.filter { poi ->
                                poi.meetingPoints.any { meetingPoint ->
                                    when (val handler = meetingPoint.handledBy) {
                                        is PartnerHandler -> {
                                            partnerServiceIds.contains(handler.partnerServiceId)
                                        }

                                        else -> {
                                            // Meeting points handled by anything other than a
                                            // partner never qualify a POI.
                                            false
                                        }
                                    }
                                }
                            }
                        }
                        .let { partnerLinkedPois ->
                            filterByPoiTypes(partnerLinkedPois, partnerFilter.poiTypesInclusiveFilter)
                        }
                }
            }
        }
    }

    private suspend fun loadPois(user: User): List<Poi> {
        return poiRepository.fetchUser()
            .let { pois ->
                filterOutLaDefensePois(user, pois)
            }
    }

    /**
     * The PartnerCity branch uses this loader, drawing from the partner POI list instead of the
     * list loadPois reads.
     */
    private suspend fun loadPoisByCity(user: User): List<Poi> {
        return poiRepository.getPartnerPois()
            .let { pois ->
                filterOutLaDefensePois(user, pois)
            }
    }

    data class Request(
        val filter: PoiFilter?,
        val currentPosition: Coordinates?,
    ) {

        data class PoiFilter(
            val poiTypesInclusiveFilter: List<PoiType>?,
            val locationFilter: LocationFilter,
        ) {

            sealed class LocationFilter {
                data object Paris : LocationFilter()

                data class PartnerCity(
                    val cityId: String,
                ) : LocationFilter()
            }
        }
    }

    data class Response(
        val pois: List<Poi>,
    )
}

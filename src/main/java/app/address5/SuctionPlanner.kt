/*
 * Picks a snap target for a requested location by finding the nearest POI and the nearest saved
 * address, measuring each one's distance from that location and checking it against the radius
 * read from its repository. The user state is read first, because the POI search runs only when a
 * user value is present. The nearest non-history address is always looked up.
 */
package app.address5

import app.booking2.Coordinates
import app.booking2.Poi
import app.booking2.User
import app.booking2.UserAddress
import app.flow.firstValueOrNull
import app.geo2.GeoUtils
import app.logging.Logger2
import app.repository2.AddressRepository
import app.repository2.PoiRepository
import app.repository2.UserRepository
import app.usecase.UseCase

/**
 * Snaps a location to the nearest POI or saved address when it lies within the
 * radius configured for that kind; otherwise the location stays unchanged.
 */
class SuctionPlanner(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val poiRepository: PoiRepository,
    private val addressRepository: AddressRepository,
) : UseCase<SuctionPlanner.Request, SuctionPlanner.SuctionResult>(logger) {

    sealed class SuctionResult {
        data class PoiSuction(val poi: Poi) : SuctionResult()
        data class AddressSuction(val address: UserAddress) : SuctionResult()
        data class UnchangedLocation(val location: Coordinates) : SuctionResult()
    }

    override suspend fun doExecute(params: Request): SuctionResult {
        val user = userRepository.userState.firstValueOrNull()
        // With no user value there is no POI candidate, so the result can only be an address or
        // the unchanged location.
        val nearestPoi = user?.let { findNearestPoi(it, params) }
        val nearestAddress = findNearestAddress(params)
        val poiDistance = nearestPoi?.let {
            GeoUtils.distanceBetween(it.place.coordinates, params.location)
        }
        val poiMaxRadius = poiRepository.getEnvironmentConfig().value
        val addressDistance = nearestAddress?.let {
            GeoUtils.distanceBetween(it.address.coordinates, params.location)
        }
        val addressMaxRadius = addressRepository.getPrimaryConfigValue().value

        // The closer candidate wins, as long as it lies within its own radius.
        return when {
            // Equal distances go to the POI, because this branch is tested first. A closer
            // candidate outside its radius blocks the other. For example, a POI at 60 with radius
            // 50 and an address at 70 with radius 100 give UnchangedLocation.
            poiDistance != null &&
                (addressDistance == null || poiDistance <= addressDistance) &&
                poiDistance <= poiMaxRadius -> SuctionResult.PoiSuction(checkNotNull(nearestPoi))
            // Both checkNotNull calls hold, because each distance is non-null only when its
            // candidate is non-null.
            addressDistance != null &&
                (poiDistance == null || addressDistance <= poiDistance) &&
                addressDistance <= addressMaxRadius -> SuctionResult.AddressSuction(checkNotNull(nearestAddress))
            else -> SuctionResult.UnchangedLocation(params.location)
        }
    }

    private suspend fun findNearestPoi(user: User, request: Request): Poi? =
        poiRepository.fetchUser().minByOrNull {
            GeoUtils.distanceBetween(it.place.coordinates, request.location)
        }

    private suspend fun findNearestAddress(request: Request): UserAddress? {
        val candidatePool = addressRepository.refreshUserAddresses()
        // HISTORY entries never count as candidates, and an empty or all-history pool yields null.
        return candidatePool.filter { it.kind != UserAddress.AddressOriginKind.HISTORY }
            .minByOrNull { GeoUtils.distanceBetween(it.address.coordinates, request.location) }
    }

    data class Request(val location: Coordinates)
}

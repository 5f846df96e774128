/*
 * Builds one search result list for a text query from three sources in a fixed order: the user's
 * saved addresses, then points of interest, then autocomplete suggestions. doExecute reads the
 * search radius first and appends each source's results to a single list. Favorites and POIs match
 * only when a label equals the query, ignoring case. They are sorted by distance when the request
 * carries a location. If the radius lookup or the suggestion lookup throws a BaseError, it is
 * logged and replaced by a default radius or an empty list, while errors from the favorite and POI
 * lookups propagate.
 */
package app.address5

import app.booking2.Coordinates
import app.booking2.Poi
import app.booking2.Suggestion
import app.booking2.UserAddress
import app.core.BaseError
import app.geo.DistanceComputer
import app.logging.Logger2
import app.booking2.Radius
import app.repository2.AddressRepository
import app.repository2.PoiRepository
import app.usecase.UseCase
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import util.simpleNameOf

class AddressSearchUseCase(logger: Logger2,
                           private val addressRepository: AddressRepository,
                           private val poiRepository: PoiRepository,
                           val distanceComputer: DistanceComputer) :
    UseCase<AddressSearchUseCase.Request, AddressSearchUseCase.Response>(logger){

    override suspend fun doExecute(request: Request): Response {
        // The radius is passed only to the prediction search, so favorites and POIs are not
        // limited by distance.
        val radius = getSearchRadius().value

        val addresses = mutableListOf<Response.SearchResult>()

        addresses.addAll(searchFavorites(request))

        addresses.addAll(searchPois(request))

        addresses.addAll(searchPredictions(request, radius))

        return Response(addresses)
    }

    private suspend fun searchFavorites(request: Request): List<Response.SearchResult> {
        val favorites = addressRepository.refreshUserAddresses()
            .filter { address ->
                val isPersonalOrAccount = address.kind == UserAddress.AddressOriginKind.PERSONAL || address.kind == UserAddress.AddressOriginKind.ACCOUNT
                // Matching compares the whole label, ignoring case, not a prefix or substring: the
                // query "home" matches "Home" but not "Home 2". A null label never matches.
                val nameMatch = address.label?.equals(request.query, ignoreCase = true) ?: false
                val addressMatch = address.address.label?.equals(request.query, ignoreCase = true) ?: false
                (nameMatch || addressMatch) && isPersonalOrAccount
            }
            .let { favorites ->
                val location = request.location
                if (location != null) {
                    // Nearest first; sortedBy is stable, so addresses at equal distance keep the
                    // repository's order.
                    favorites.sortedBy { distanceComputer.distance(location, it.address.coordinates) }
                } else {
                    favorites
                }
            }

        return favorites.map { favorite ->
            Response.SearchResult.FavoriteSearchResult(favorite)
        }
    }

    private suspend fun searchPois(request: Request): List<Response.SearchResult> {
        // The user's POIs come before the partner POIs, and the same POI may appear in both lists.
        val pois = (poiRepository.fetchUser() + poiRepository.getPartnerPois())
            .filter { it.label.equals(request.query, ignoreCase = true) }
            .let { pois ->
                val location = request.location
                if (location != null) {
                    // As with favorites, this sorts nearest first and keeps the fetched order for
                    // ties.
                    pois.sortedBy { distanceComputer.distance(location, it.place.coordinates) }
                } else {
                    pois
                }
            }

        return pois.map { poi ->
            Response.SearchResult.PoiSearchResult(poi)
        }
    }

    private suspend fun searchPredictions(
        request: Request,
        radius: Float) : List<Response.SearchResult> {
        // Only BaseError is caught here, so a failed suggestion lookup yields no predictions
        // instead of failing the response, and the favorites and POIs already found are still
        // returned.
        return try {
            val query = request.query
            val sessionToken = request.sessionToken
            val currentLocation = request.location
            addressRepository.getAutocompleteSuggestions(
                proximityRadius = radius,
                coordinates = currentLocation,
                sessionToken = sessionToken,
                query = query
            ).map { address ->
                Response.SearchResult.PredictionSearchResult(address)
            }
        } catch (e: BaseError) {
            logger.warn(this.simpleNameOf, "cannot get places for query ${request.query}")
            listOf()
        }
    }

    // Falls back to a default radius when the repository cannot provide one
    private suspend fun getSearchRadius(): Radius {
        val radius = try {
            addressRepository.getSecondaryConfigValue().value
        } catch (e: BaseError) {
            logger.warn(this.simpleNameOf, "cannot get search radius")
            // Both paths wrap the value in Radius, so doExecute never needs to handle a missing
            // radius.
            500.0f
        }
        return Radius(radius)
    }

    data class Request(
        val query: String,
        val location: Coordinates?,
        val sessionToken: AutocompleteSessionToken
    )

    data class Response(
        val addresses: List<SearchResult>
    ) {

        sealed class SearchResult {

            /**
             * Each subtype tags its source, so callers can tell favorites, POIs and predictions
             * apart with an exhaustive when.
             */
            data class FavoriteSearchResult(val favoriteAddress: UserAddress) : SearchResult()
            data class PoiSearchResult(val poi: Poi) : SearchResult()
            data class PredictionSearchResult(val address: Suggestion) : SearchResult()
        }
    }
}

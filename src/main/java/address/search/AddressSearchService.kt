/*
 * Turns coordinates, typed text and place ids into Place3 address records, drawing on Places
 * autocomplete and place details, the Geocoding API and a partner address API. autocompletePlaces
 * returns predictions sorted by distance, with transit hubs removed. fetchPlace and reverseGeocode
 * each build a Place3 with a null id. validateAddress accepts a Place3, sends it to the partner
 * API and returns a cleaned address whose id comes from the partner response.
 */
package address.search

import app.booking2.AddressId
import app.booking2.Coordinates
import app.booking2.Place3
import app.booking2.PlacePrediction
import app.booking2.ValidatedAddress
import api.partner.AddressApi
import app.mapping3.AddressComponents2
import app.mapping3.MapperDependencies
import app.mapping3.PlaceAddressUtil
import booking.request.DoubleTryApiCaller
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.ktx.api.net.awaitFetchPlace
import com.google.android.libraries.places.ktx.api.net.awaitFindAutocompletePredictions
import com.google.maps.GeoApiContext
import com.google.maps.GeocodingApi
import com.google.maps.model.AddressComponentType
import com.google.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.parsing.YesNoCodec

/**
 * Holds no mutable state of its own; every method works only through the injected clients and
 * mappers.
 */
class AddressSearchService(
    private val requestExecutor: DoubleTryApiCaller,
    private val locationApi: AddressApi,
    private val geoApiContext: GeoApiContext,
    private val googleMapAddressMapper: AddressComponents2,
    private val placesClient: PlacesClient,
    private val mapper: MapperDependencies,
    private val autoCompleteAddressMapper: PlaceAddressUtil,
    private val twsBooleanMapper: YesNoCodec
) {


    /**
     * The request is built by AutocompleteRequestConfigurer from the input, origin, this service,
     * the radius and the session token. Predictions are sorted with DistanceComparator before
     * filtering, so the order of the kept predictions follows that comparator.
     */
    suspend fun autocompletePlaces(
        searchRadiusMeters: Float,
        origin: Coordinates,
        sessionToken: AutocompleteSessionToken,
        input: String
    ): List<PlacePrediction> {
        val configurer = AutocompleteRequestConfigurer(
            input,
            origin,
            this,
            searchRadiusMeters,
            sessionToken
        )
        // Keeps a prediction only if its full text is non-blank, matches no transit keyword and
        // has none of the transit types. For example, "Gare de Lyon, Paris" matches "gare" and is
        // dropped even when its types list none of the three.
        fun AutocompletePrediction.isNotATransitHub(): Boolean {
            val fullText = getFullText(null)
            return fullText.isNotBlank() &&
                !TRANSIT_PLACE_KEYWORDS.containsMatchIn(fullText) &&
                TRANSIT_PLACE_TYPES.none { it in types }
        }

        return placesClient
            .awaitFindAutocompletePredictions(configurer)
            .autocompletePredictions
            .sortedWith(DistanceComparator())
            .filter { it.isNotATransitHub() }
            .map { PlacePrediction(it) }
    }

    /**
     * The blocking await runs on Dispatchers.IO so the caller's thread is not held during the
     * network call. Only the first geocoding result is used, and an empty result list gives null.
     */
    suspend fun reverseGeocode(place: Coordinates): Place3? {
        val results = withContext(Dispatchers.IO) {
            GeocodingApi.reverseGeocode(geoApiContext, LatLng(place.latitude, place.longitude)).await()
        }
        val result = results.firstOrNull()
            ?: return null
        val location = result.geometry.location
        val components = result.addressComponents

        // Street takes the first name present among route, point of interest, transit, train or
        // subway station, and establishment, so a station without a route still gets a street.
        // City prefers postal town, then sublocality level 1, then locality. isInIDF is true only
        // when the level-1 administrative area short name equals "IDF".
        return Place3(
            id = null,
            coordinates = Coordinates(location.lat, location.lng),
            streetNumber = AddressComponents2.findLongName(components, AddressComponentType.STREET_NUMBER),
            appartmentNumber = null,
            street = AddressComponents2.findLongName(components, AddressComponentType.ROUTE)
                ?: AddressComponents2.findLongName(components, AddressComponentType.POINT_OF_INTEREST)
                ?: AddressComponents2.findLongName(components, AddressComponentType.TRANSIT_STATION)
                ?: AddressComponents2.findLongName(components, AddressComponentType.TRAIN_STATION)
                ?: AddressComponents2.findLongName(components, AddressComponentType.SUBWAY_STATION)
                ?: AddressComponents2.findLongName(components, AddressComponentType.ESTABLISHMENT),
            city = AddressComponents2.findLongName(components, AddressComponentType.POSTAL_TOWN)
                ?: AddressComponents2.findLongName(components, AddressComponentType.SUBLOCALITY_LEVEL_1)
                ?: AddressComponents2.findLongName(components, AddressComponentType.LOCALITY),
            postalCode = AddressComponents2.findLongName(components, AddressComponentType.POSTAL_CODE),
            country = AddressComponents2.findShortName(components, AddressComponentType.COUNTRY),
            cityCountry = AddressComponents2.findLongName(components, AddressComponentType.COUNTRY),
            label = result.formattedAddress,
            isInIDF = AddressComponents2.findShortName(
                components,
                AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_1
            ) == "IDF"
        )
    }

    private companion object {
        /**
         * fetchPlace requires both the location and the address components, so dropping either
         * field makes every fetchPlace call throw.
         */
        val PLACE_FIELDS = listOf(
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.FORMATTED_ADDRESS,
            Place.Field.LOCATION
        )

        val TRANSIT_PLACE_TYPES = listOf(
            "airport",
            "train_station",
            "transit_station"
        )

        /**
         * containsMatchIn looks for a match anywhere in the text, ignoring case. So "Aéroport
         * Orly" matches, and so does any longer word that contains "station".
         */
        val TRANSIT_PLACE_KEYWORDS =
            Regex(
                pattern = "(gare|a[eé]roport|orly|roissy|station|airport|terminal)s?",
                options = setOf(RegexOption.IGNORE_CASE)
            )
    }

    /**
     * Throws IllegalArgumentException when the place lacks a location or address components.
     */
    suspend fun fetchPlace(placeId: String): Place3 {
        val planReponse = placesClient.awaitFetchPlace(placeId, PLACE_FIELDS)
        val place = planReponse.place
        val latLng = place.location
        val addressComponents = place.addressComponents
        // Computed before the null checks but through safe calls, so absent components just give a
        // null city, in the same order that reverseGeocode uses.
        val city = addressComponents?.let { PlaceAddressUtil.findComponent(it, "postal_town") }?.name
            ?: addressComponents?.let { PlaceAddressUtil.findComponent(it, "sublocality_level_1") }?.name
            ?: addressComponents?.let { PlaceAddressUtil.findComponent(it, "locality") }?.name
        requireNotNull(latLng) { "missing location" }
        requireNotNull(addressComponents) { "missing address components" }

        // Street falls back to the premise, then to the full address
        val street = PlaceAddressUtil.findComponent(addressComponents, "route")?.name
            ?: PlaceAddressUtil.findComponent(addressComponents, "premise")?.name
            ?: place.formattedAddress

        // Street is null here only when route, premise and formattedAddress are all missing.
        return Place3(
            id = null,
            coordinates = Coordinates(latLng.latitude, latLng.longitude),
            streetNumber = PlaceAddressUtil.findComponent(addressComponents, "street_number")?.name,
            appartmentNumber = null,
            street = street,
            city = city,
            postalCode = PlaceAddressUtil.findComponent(addressComponents, "postal_code")?.name,
            country = PlaceAddressUtil.findComponent(addressComponents, "country")?.shortName,
            cityCountry = PlaceAddressUtil.findComponent(addressComponents, "country")?.name,
            label = place.formattedAddress
        )
    }

    /**
     * Calls the partner API through requestExecutor. It sends true as encoded by YesNoCodec, uses
     * "0" when the street number is null, passes the coordinates as decimal strings, and puts the
     * separate city argument last.
     */
    suspend fun validateAddress(place: Place3, city: String?): ValidatedAddress {
        val response = requestExecutor.executeOnContext(
            locationApi.validateAddress(
                twsBooleanMapper.format(true),
                place.streetNumber ?: "0",
                place.appartmentNumber,
                place.street,
                place.city,
                place.postalCode,
                place.coordinates.latitude.toString(),
                place.coordinates.longitude.toString(),
                city
            )
        )

        // first() throws NoSuchElementException if the response carries no address.
        val cloudResponse = response.address.first()
        // Rebuilds a Place3 from the partner's address, converting its position to Double and
        // decoding isIdf with false when absent, then passes it through
        // addressSanitizer.cleanAddress.
        val addressApi = mapper.addressSanitizer.cleanAddress(
            Place3(
                id = cloudResponse.identifier?.let { AddressId(it).value },
                coordinates = Coordinates(
                    cloudResponse.pos.latitude.toDouble(),
                    cloudResponse.pos.longitude.toDouble()
                ),
                streetNumber = cloudResponse.num,
                appartmentNumber = cloudResponse.suffix,
                street = cloudResponse.street,
                city = cloudResponse.city,
                postalCode = cloudResponse.postalCode,
                country = cloudResponse.country?.countryCode,
                cityCountry = cloudResponse.country?.value,
                label = cloudResponse.canon,
                isInIDF = cloudResponse.isIdf?.let { twsBooleanMapper.parse(it) } ?: false
            )
        )
        // requireNotNull throws IllegalArgumentException if the cleaned address has no id, so
        // every returned ValidatedAddress carries one.
        return ValidatedAddress(
            addressId = requireNotNull(addressApi.id?.let { AddressId(it) }).value,
            address = addressApi
        )
    }
}

/*
 * Contract for place search and the user's saved addresses. Autocomplete and lookups by location
 * or id yield places. saveAddress and getOrFetchAddress take a Place3 and return a UserAddress or
 * a ValidatedAddress. Every member suspends, so each call must come from a coroutine.
 */
package app.repository2

import app.booking2.AddressType
import app.booking2.Coordinates
import app.booking2.Place3
import app.booking2.PlacePrediction
import app.booking2.Radius
import app.booking2.UserAddress
import app.booking2.ValidatedAddress
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

interface AddressRepository {
    /**
     * Missing coordinates fall back to a fixed default location.
     */
    suspend fun getAutocompleteSuggestions(
        proximityRadius: Float,
        coordinates: Coordinates?,
        sessionToken: AutocompleteSessionToken,
        query: String,
    ): List<PlacePrediction>

    /**
     * Null is a valid result here, unlike getAddressById, which always returns a Place3.
     */
    suspend fun getAddressForLocation(coordinates: Coordinates): Place3?

    suspend fun getAddressById(addressId: String): Place3

    suspend fun refreshUserAddresses(): List<UserAddress>

    /**
     * Deletes the favourite remotely, then from the local store.
     */
    suspend fun deleteByKey(addressId: String)

    suspend fun getPrimaryConfigValue(): Radius

    suspend fun getSecondaryConfigValue(): Radius

    /**
     * Builds the saved address from a full Place3, while addAddress below starts from an address
     * id. Both return the resulting UserAddress.
     */
    suspend fun saveAddress(
        selectedAddressType: AddressType,
        label: String,
        addressDetails: String?,
        place: Place3,
        placeLabel: String?,
    ): UserAddress

    suspend fun addAddress(
        addressId: String,
        label: String?,
        typeAddress: AddressType,
        comments: String?,
        details: String?,
        placeLabel: String?,
    ): UserAddress

    /**
     * Local cache first, then saved favourites, then remote validation.
     */
    suspend fun getOrFetchAddress(place: Place3, label: String?): ValidatedAddress

    suspend fun getUserAddressById(id: String): UserAddress?
}

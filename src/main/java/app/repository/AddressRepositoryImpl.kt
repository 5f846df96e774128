/*
 * Serves address lookups and the user's favorite addresses by combining a remote place search
 * service, a remote favorite-address service and two local stores. Place queries go straight to
 * the search service, while favorite changes are made remotely first and the returned record is
 * then stored locally under the current user's id. getOrFetchAddress resolves a place in order:
 * the validated-address store, then the user's saved addresses, then remote validation, whose
 * result it caches. Calls that act for the user first read the current user once from
 * userRepository's state.
 */
package app.repository

import address.search.AddressSearchService
import address.search.FavoriteAddressRepository
import app.booking2.AddressType
import app.booking2.Coordinates
import app.booking2.Place3
import app.booking2.UserAddress
import app.booking2.ValidatedAddress
import app.data.repository.AddressRepository as AddressDbDataSource
import app.data.repository.AddressRoomDependencies
import app.flow.firstValue
import app.booking2.Radius
import app.repository2.AddressRepository
import app.repository2.ConfigurationRepository
import app.repository2.UserRepository
import app.tracing.Tracer
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

class AddressRepositoryImpl(
    private val userRepository: UserRepository,
    private val userAddressDbDataSource: AddressRoomDependencies,
    private val userAddressRemoteDataSource: FavoriteAddressRepository,
    private val addressRemoteDataSource: AddressSearchService,
    private val addressDbDataSource: AddressDbDataSource,
    private val configurationRepository: ConfigurationRepository,
    tracer: Tracer,
) : AddressRepository {

    /**
     * A null coordinates value makes DEFAULT_LOCATION the search origin; the radius, session token
     * and query are passed on unchanged.
     */
    override suspend fun getAutocompleteSuggestions(proximityRadius: Float, coordinates: Coordinates?, sessionToken: AutocompleteSessionToken, query: String) =
        addressRemoteDataSource.autocompletePlaces(
            searchRadiusMeters = proximityRadius,
            origin = coordinates ?: DEFAULT_LOCATION,
            sessionToken = sessionToken,
            input = query
        )


    /**
     * Builds a ValidatedAddress from the user's saved address with the place's id. It returns null
     * when the place has no id or nothing matches, so getOrFetchAddress moves on to remote
     * validation.
     */
    private suspend fun lookupUserAddress(place: Place3): ValidatedAddress? {
        return place.id?.let { id ->
            userAddressDbDataSource.get(id)?.let { userAddr ->
                ValidatedAddress(
                    addressId = userAddr.id.value,
                    address = userAddr.address
                )
            }
        }
    }

    companion object {
        private val DEFAULT_LOCATION = Coordinates(latitude = 48.856614, longitude = 2.3522219)
    }

    override suspend fun getAddressForLocation(coordinates: Coordinates) =
        addressRemoteDataSource.reverseGeocode(coordinates)

    override suspend fun getAddressById(addressId: String) =
        addressRemoteDataSource.fetchPlace(addressId)

    /**
     * Takes the id from the first emitted user state and loads that user's favorite addresses
     * through the local dependency.
     */
    override suspend fun refreshUserAddresses() =
        userAddressDbDataSource.getUserFavoriteAddresses(userRepository.userState.firstValue().id)

    /**
     * The remote delete runs before the local one, so if the remote call throws, the local record
     * is left in place.
     */
    override suspend fun deleteByKey(addressId: String) {
        val user = userRepository.userState.firstValue()
        // The header is built from the user's login and password; appKey is sent as the device id
        // and accountId as the tenant id.
        val basicAuth = userAddressRemoteDataSource.basicAuth.createHeader(user.login, user.password)
        val deviceId = user.appKey
        val tenantId = user.accountId

        val call = userAddressRemoteDataSource.favoriteAddressApi.deleteUserAddress(basicAuth, deviceId, tenantId, addressId)!!
        userAddressRemoteDataSource.requestExecutor.executeOnContext(call)

        userAddressDbDataSource.delete(addressId)
    }

    /**
     * Reads the configuration on every call, so a changed proximity radius applies at once.
     */
    override suspend fun getPrimaryConfigValue(): Radius{
        val config = configurationRepository.getConfiguration()
        return Radius(config.address.proximityRadius)
    }
    override suspend fun getSecondaryConfigValue(): Radius{
        val config = configurationRepository.getConfiguration()
        return Radius(config.address.proximityRadius)
    }

    /**
     * Resolves the place through getOrFetchAddress with no label before the remote update, so a
     * place not seen before is validated and cached first. The UserAddress the server returns is
     * then saved locally for the user.
     */
    override suspend fun saveAddress(selectedAddressType: AddressType, label: String, addressDetails: String?, place: Place3, placeLabel: String?): UserAddress {
        val userAddress = getOrFetchAddress(place, null)
        val user = userRepository.userState.firstValue()
        val userAddressCreated = userAddressRemoteDataSource.updateFavoriteAddress(user, userAddress.addressId, selectedAddressType, label, addressDetails, placeLabel)
        userAddressDbDataSource.save(userAddressCreated, user.id)
        return userAddressCreated
    }

    override suspend fun addAddress(
        addressId: String,
        label: String?,
        typeAddress: AddressType,
        comments : String?,
        details : String?, placeLabel: String?
    ): UserAddress {
        // The caller already supplies an address id, so unlike saveAddress this method skips place
        // resolution.
        val user = userRepository.userState.firstValue()
        val userAddressCreated = userAddressRemoteDataSource.addFavoriteAddress(user, addressId, label, typeAddress, comments, details, placeLabel)
        userAddressDbDataSource.save(userAddressCreated, user.id)
        return userAddressCreated
    }


    /**
     * Example: a place whose id is in the validated store returns at once with no network call. A
     * place with a null id skips both local steps and is always validated remotely, then saved.
     */
    override suspend fun getOrFetchAddress(place: Place3, label: String?): ValidatedAddress {
        // First try to get from persistence repo
        val persisted = place.id?.let { addressDbDataSource.get(it) }
        if (persisted != null) {
            return persisted
        }

        // Then try user addresses
        val userAddress = lookupUserAddress(place)
        if (userAddress != null) {
            return userAddress
        }

        // Finally try remote
        val validatedAddress = addressRemoteDataSource.validateAddress(place, label)
        // Save to persistence repo
        addressDbDataSource.save(validatedAddress)
        return validatedAddress
    }

    /**
     * Reads only the local store and returns null when the address is not saved there, with no
     * remote fallback.
     */
    override suspend fun getUserAddressById(id: String): UserAddress? {
        return userAddressDbDataSource.get(id)
    }
}

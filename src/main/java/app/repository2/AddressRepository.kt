package app.repository2

import app.address5.AddressByLatLngContinuation
import app.address5.GetAddressContinuation
import app.booking2.AddressType
import app.booking2.Coordinates
import app.booking2.Place3
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import java.io.Serializable

/**
 * Lookups return Serializable? while most reloads return Any?. searchAddress takes a Places
 * AutocompleteSessionToken, so related autocomplete queries can share one session.
 */
interface AddressRepository {
    /**
     * Synchronous signature with an explicit continuation; the result is Serializable or null.
     */
    fun addressByLatLng(param1: Coordinates, param2: AddressByLatLngContinuation): Serializable?

    suspend fun loadAddresses(): Any?

    suspend fun refreshAddresses(): Any?

    suspend fun saveLocation(param1: Place3, param2: String?): Any?

    suspend fun searchAddress(param1: Float, param2: Coordinates?, param3: AutocompleteSessionToken, param4: String): Serializable?

    suspend fun syncAddresses(): Any?

    fun resolveAddress(param1: String, param2: GetAddressContinuation): Serializable?

    suspend fun deleteAddress(id: String): Any?

    suspend fun fetchAddress(param1: String): Any?

    suspend fun saveAddress(param1: AddressType, param2: String, param3: String?, param4: Place3, param5: String?): Serializable?

    suspend fun updateAddress(param1: String, param2: String?, param3: AddressType, param4: String?, param5: String?, param6: String?): Serializable?
}

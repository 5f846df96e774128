/*
 * Holds the Room database, both address mappers and the IO coroutine context in one place. Each
 * suspend method first switches to that context. It then either runs one of the lambda classes,
 * passing itself as their dependencies, or calls the address and user-address DAOs directly.
 */
package app.data.repository

import app.mapper.AddressRoomMapper
import app.mapper.UserAddressRoomMapper
import fr.quarevan.app.data.db.room.G7RoomDatabase
import app.booking2.UserAddress
import app.booking2.ValidatedAddress
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AddressRoomDependencies(
    val g7RoomDatabase: G7RoomDatabase,
    val addressRoomMapper: AddressRoomMapper,
    val userAddressRoomMapper: UserAddressRoomMapper,
    val ioCoroutineContext: CoroutineContext
) {
    suspend fun saveAddresses(addresses: List<UserAddress>, userId: String) =
        withContext(ioCoroutineContext) { SaveAddressesLambda(addresses, this@AddressRoomDependencies, userId)() }

    suspend fun get(id: String) =
        withContext(ioCoroutineContext) { GetAddressLambda(this@AddressRoomDependencies, id)() }

    /**
     * A null userId becomes an empty string, so the lookup still runs rather than being skipped.
     */
    suspend fun getUserFavoriteAddresses(userId: String?) =
        withContext(ioCoroutineContext) { GetAddressesLambda(this@AddressRoomDependencies, userId.orEmpty())() }

    /** Stores one favourite and its address row, leaving the user's other favourites in place. */
    suspend fun save(address: UserAddress, userId: String?) =
        withContext(ioCoroutineContext) {
            // The address row is inserted before the user link row, the same order
            // SaveAddressesLambda uses.
            g7RoomDatabase.addressDao().insertAll(arrayListOf(addressRoomMapper.toRoomEntity(ValidatedAddress(address.id.value, address.address))))
            g7RoomDatabase.userAddressDao().insertAddresses(listOf(userAddressRoomMapper.toUserEntity(address, userId.orEmpty())))
        }

    suspend fun delete(key: String) =
        withContext(ioCoroutineContext) { g7RoomDatabase.userAddressDao().deleteByKey(key) }
}

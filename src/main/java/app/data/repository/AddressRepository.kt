package app.data.repository

import app.booking2.ValidatedAddress
import app.mapper.AddressRoomMapper
import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlin.coroutines.CoroutineContext

/**
 * Repository class for handling address related operations.
 * @property g7RoomDatabase The Room database instance for this repository.
 * @property addressRoomMapper Mapper for the addresses stored in the Room database.
 * @property ioCoroutineContext The coroutine context for handling I/O operations.
 */
class AddressRepository(
    val g7RoomDatabase: G7RoomDatabase,
    val addressRoomMapper: AddressRoomMapper,
    val ioCoroutineContext: CoroutineContext,
) {
    /**
     * Retrieves an address by its ID.
     *
     * @param id The ID of the address to retrieve.
     * @return The mapped address, or null if not found.
     */
    suspend fun getAddress(id: String) = g7RoomDatabase.addressDao().findById(id)?.let { addressRoomMapper.toValidatedAddress(it) }

    suspend fun get(id: String) = getAddress(id)

    suspend fun save(address: ValidatedAddress) = SaveAddressLambda(this, addressRoomMapper.toRoomEntity(address))()
}

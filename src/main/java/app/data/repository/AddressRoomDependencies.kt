package app.data.repository

import app.mapper.AddressRoomMapper
import app.mapper.UserAddressRoomMapper
import fr.quarevan.app.data.db.room.G7RoomDatabase
import app.booking2.UserAddress
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Bundle handed to every address lambda so they all share one database and one pair of mappers.
 */
class AddressRoomDependencies(
    val g7RoomDatabase: G7RoomDatabase,
    val addressRoomMapper: AddressRoomMapper,
    val userAddressRoomMapper: UserAddressRoomMapper,
    val ioCoroutineContext: CoroutineContext
) {
    suspend fun saveAddresses(addresses: List<UserAddress>, userId: String) =
        withContext(ioCoroutineContext) { SaveAddressesLambda(addresses, this@AddressRoomDependencies, userId)() }
}

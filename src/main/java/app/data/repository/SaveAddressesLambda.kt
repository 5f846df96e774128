/*
 * Writes a batch of favourites in the caller's coroutine context. Both entity lists are mapped
 * first, then the address rows and the user-address rows are inserted.
 */
package app.data.repository

import app.booking2.AddressId
import app.booking2.UserAddress
import app.booking2.ValidatedAddress

class SaveAddressesLambda(
    private val addresses: List<UserAddress>,
    private val dependencies: AddressRoomDependencies,
    private val userId: String
) {
    suspend operator fun invoke() {
        val addressesEntity = addresses.map {
            dependencies.addressRoomMapper.toRoomEntity(ValidatedAddress(it.id.value, it.address))
        }
        val userAddressesEntity = addresses.map { dependencies.userAddressRoomMapper.toUserEntity(it, userId) }

        dependencies.g7RoomDatabase.addressDao().insertAll(ArrayList(addressesEntity))
        dependencies.g7RoomDatabase.userAddressDao().insertAddresses(userAddressesEntity)
        // Runs last, after both inserts, with the ids of exactly this batch.
        dependencies.g7RoomDatabase.userAddressDao().replaceForUser(addresses.map { it.id }, userId)
    }
}

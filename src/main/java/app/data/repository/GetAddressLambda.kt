/*
 * Loads one address relation by the given id, maps its address row to a validated address and
 * combines that with the user-address row. When the DAO finds no relation, the result is null.
 */
package app.data.repository

import app.booking2.UserAddress

class GetAddressLambda(private val dependencies: AddressRoomDependencies, private val userId: String) {

    suspend operator fun invoke(): UserAddress? {
        val userAddressRelation = dependencies.g7RoomDatabase.userAddressDao().getAddressById(userId)
        userAddressRelation?.let { (userAddress, address) ->
            val validatedAddress = dependencies.addressRoomMapper.toValidatedAddress(address)
            return dependencies.userAddressRoomMapper.toUserAddress(validatedAddress.address, userAddress)
        } ?: return null
    }
}

/*
 * Loads the address relations for the user id and maps each pair the same way as GetAddressLambda,
 * keeping the DAO's order. No matches give an empty list.
 */
package app.data.repository

import app.booking2.UserAddress

class GetAddressesLambda(private val dependencies: AddressRoomDependencies, private val userId: String) {

    suspend operator fun invoke(): List<UserAddress> =
        dependencies.g7RoomDatabase.userAddressDao().getAddressesByUserId(userId)
            .map { (userAddress, address) ->
                dependencies.userAddressRoomMapper.toUserAddress(
                    dependencies.addressRoomMapper.toValidatedAddress(address).address,
                    userAddress
                )
            }
}

/*
 * Pairs a user address link with the address row it points to.
 */
package app.content

data class UserAddressWithRelations(
    val userAddress: UserAddressEntity,
    val address: AddressRoomEntity
)

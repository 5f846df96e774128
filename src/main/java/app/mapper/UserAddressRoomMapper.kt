package app.mapper

import app.booking2.Place
import app.booking2.UserAddress
import app.content.UserAddressEntity

/**
 * The injectable form of the user address mappings in UserAddressMapperKt.kt.
 */
class UserAddressRoomMapper {
    fun toUserAddress(address: Place, entity: UserAddressEntity) = app.mapper.toUserAddress(address, entity)

    fun toUserEntity(userAddress: UserAddress, userId: String) = app.mapper.toUserEntity(userAddress, userId)
}

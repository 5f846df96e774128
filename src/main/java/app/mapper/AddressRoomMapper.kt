package app.mapper

import app.booking2.ValidatedAddress
import app.content.AddressRoomEntity

/**
 * The injectable form of the address mappings in RoomAddressMapperKt.kt.
 */
class AddressRoomMapper {
    fun toValidatedAddress(addressRoomEntity: AddressRoomEntity) = app.mapper.toValidatedAddress(addressRoomEntity)

    fun toRoomEntity(validatedAddress: ValidatedAddress) = app.mapper.toRoomEntity(validatedAddress)
}

/*
 * Maps user addresses between the stored entity, which records the origin kind as a lowercase
 * string, and the UserAddress domain model, which uses an enum.
 */
package app.mapper

import app.booking2.Place
import app.booking2.UserAddress
import app.content.UserAddressEntity
import app.content.UserId

/**
 * The Place comes from the caller, not the entity, and an unknown type string makes error() throw
 * IllegalStateException, so "work" fails the whole mapping.
 */
fun toUserAddress(address: Place, entity: UserAddressEntity) = with(entity) {
    UserAddress(
        id = id,
        address = address,
        kind = when (type) {
            "account" -> UserAddress.AddressOriginKind.ACCOUNT
            "personal" -> UserAddress.AddressOriginKind.PERSONAL
            "history" -> UserAddress.AddressOriginKind.HISTORY
            else -> error("Unknown user address type : $type")
        },
        key = key,
        label = label,
        comment = comment,
        tagKey = tagKey
    )
}

/**
 * addressId gets the same value as id, and the when over kind is exhaustive, so a new enum
 * constant will not compile until it gets a string here and a branch in toUserAddress.
 */
fun toUserEntity(userAddress: UserAddress, userId: String) = with(userAddress) {
    UserAddressEntity(
        id = id,
        userId = UserId(userId),
        addressId = id,
        type = when (kind) {
            UserAddress.AddressOriginKind.ACCOUNT -> "account"
            UserAddress.AddressOriginKind.PERSONAL -> "personal"
            UserAddress.AddressOriginKind.HISTORY -> "history"
        },
        key = key,
        label = label,
        comment = comment,
        tagKey = tagKey
    )
}

/*
 * Links a user to an address record, with a type, a key and an optional label, comment and tag
 * key.
 */
package app.content

import app.booking2.AddressId

/**
 * Carries two AddressId values, id and addressId, which have the same type, so swapping them when
 * building one is not caught at compile time.
 */
data class UserAddressEntity(
    val id: AddressId,
    val userId: UserId,
    val addressId: AddressId,
    val type: String,
    val key: String,
    val label: String?,
    val comment: String?,
    val tagKey: String?
) {
    override fun toString(): String =
        "UserAddressRoomEntity(" +
            "id=$id, " +
            "userId=$userId, " +
            "addressId=$addressId, " +
            "type=$type, " +
            "key=$key, " +
            "label=$label, " +
            "comment=$comment, " +
            "tagKey=$tagKey" +
            ")"
}

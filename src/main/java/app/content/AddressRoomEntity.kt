/*
 * An address as immutable values: the id and coordinates are required, while every text part and
 * the region flag may be null.
 */
package app.content

import app.booking2.AddressId

data class AddressRoomEntity(
    val id: AddressId,
    val latitude: Double,
    val longitude: Double,
    val streetNumber: String?,
    val streetNumberSuffix: String?,
    val street: String?,
    val city: String?,
    val postalCode: String?,
    val countryCode: String?,
    val countryName: String?,
    val phone: String?,
    val canonicalName: String?,
    val isInIleDeFrance: Boolean?,
)

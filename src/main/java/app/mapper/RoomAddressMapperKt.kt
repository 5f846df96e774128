/*
 * Converts addresses both ways between the Room storage entity and the ValidatedAddress domain
 * model, copying each field directly. Several fields change name on the way (streetNumberSuffix to
 * appartmentNumber, countryName to cityCountry, canonicalName to label, isInIleDeFrance to
 * isInIDF), so any change to one function needs the matching change in the other.
 */
package app.mapper

import app.booking2.AddressId
import app.booking2.Coordinates
import app.booking2.Place
import app.booking2.ValidatedAddress
import app.content.AddressRoomEntity

/**
 * The entity id's wrapped value becomes both addressId and the nested Place id, so the two always
 * match after loading.
 */
fun toValidatedAddress(addressRoomEntity: AddressRoomEntity) = with(addressRoomEntity) {
    ValidatedAddress(
        addressId = id.value,
        address = Place(
            id = id.value,
            coordinates = Coordinates(latitude, longitude),
            streetNumber = streetNumber,
            appartmentNumber = streetNumberSuffix,
            street = street,
            city = city,
            postalCode = postalCode,
            country = countryCode,
            cityCountry = countryName,
            phone = phone,
            label = canonicalName,
            isInIDF = isInIleDeFrance,
        )
    )
}

/**
 * Only addressId is stored as the id and the Place's own id is dropped, so a round trip sets
 * Place.id back to addressId.
 */
fun toRoomEntity(validatedAddress: ValidatedAddress) = with(validatedAddress) {
    AddressRoomEntity(
        id = AddressId(addressId),
        latitude = address.coordinates.latitude,
        longitude = address.coordinates.longitude,
        streetNumber = address.streetNumber,
        streetNumberSuffix = address.appartmentNumber,
        street = address.street,
        city = address.city,
        postalCode = address.postalCode,
        countryCode = address.country,
        countryName = address.cityCountry,
        phone = address.phone,
        canonicalName = address.label,
        isInIleDeFrance = address.isInIDF
    )
}

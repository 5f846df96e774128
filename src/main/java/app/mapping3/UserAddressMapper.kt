/*
 * Builds a UserAddress from a RestUserAddress. It copies the position, the yes/no flag and the
 * text fields into a Place3 and runs that place through the address cleaner. It then chooses an
 * origin kind from the type code and falls back to the id when no key is present.
 */
package app.mapping3

import app.address4.AddressCleaner
import app.booking2.AddressId
import app.booking2.Coordinates
import app.booking2.Place3
import app.booking2.UserAddress
import app.contact.blankToNull
import app.core.MappingError
import app.serialization.Converter
import fr.quarevan.app.data.net.entity.address.RestUserAddress
import javax.inject.Inject
import text.parsing.YesNoCodec

class UserAddressMapper @Inject constructor (
    val serializationAdapter: Converter,
    private val addressSanitizer: AddressCleaner,
    private val twsBooleanMapper : YesNoCodec) {

    fun mapAddress(restAddress: RestUserAddress): UserAddress {
        // requireNotNull throws IllegalArgumentException when pos is null, so an address without a
        // position fails the whole mapping.
        val pos = requireNotNull(restAddress.pos)

        // Only a MappingError from the codec becomes false, and any other exception still
        // propagates to the caller.
        val isFirstName = try {
            twsBooleanMapper.parse(restAddress.idf)
        } catch (e: MappingError) {
            false
        }

        val coordinates = Coordinates(
            pos.latitude,
            pos.longitude
        )

        val place = Place3(
            id = restAddress.id,
            coordinates = coordinates,
            streetNumber = listOfNotNull(restAddress.strNum.blankToNull(), restAddress.strSuffix.blankToNull()).joinToString(" ").blankToNull(),
            street = restAddress.strName.blankToNull(),
            city = restAddress.city.blankToNull(),
            postalCode = restAddress.zipCode.blankToNull(),
            country = restAddress.country?.countryCode.blankToNull(),
            cityCountry = restAddress.country?.value.blankToNull(),
            phone = restAddress.addrPhone.blankToNull(),
            label = restAddress.disp.blankToNull(),
            isInIDF = isFirstName,
        )

        // The cleaner's output, not the raw place, is what ends up in the returned UserAddress.
        val addressFields = addressSanitizer.cleanAddress(place)

        // "A" maps to ACCOUNT and "H" to HISTORY; any other code, including null, maps to
        // PERSONAL.
        val addressOriginKind  = when (restAddress.type) {
            "A" -> UserAddress.AddressOriginKind.ACCOUNT
            "H" -> UserAddress.AddressOriginKind.HISTORY
            else -> UserAddress.AddressOriginKind.PERSONAL
        }

        // The key parameter falls back to restAddress.id when the entity has no key.
        return UserAddress(AddressId(restAddress.id), addressFields, addressOriginKind, restAddress.key ?: restAddress.id, restAddress.label, restAddress.comment, restAddress.addressTag?.tagKey)
    }

}

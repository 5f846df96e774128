package app.address5

import app.booking2.AddressId
import app.booking2.AddressType
import app.repository2.AddressRepository

/** The repository's addAddress under the names SaveAddressUseCase gives its values (street number and suffix, then comment). */
internal suspend fun AddressRepository.addAddress(
    addressId: AddressId,
    label: String?,
    type: AddressType,
    streetNumber: String?,
    streetNumberSuffix: String?,
    comment: String?,
) = addAddress(addressId.value, label, type, streetNumber, streetNumberSuffix, comment)

/*
 * Turns a destination into a typed key. Address and user-address destinations suspend on the
 * repository, which gets or fetches the address and yields its id. A point of interest uses its
 * meeting point id when there is one and otherwise the POI id.
 */
package app.address3

import app.booking2.Destination
import app.repository2.AddressRepository

class AddressResolver(val addressRepository: AddressRepository) {
  suspend fun resolveAddress(destination: Destination, reference: String?): AddressKey = when(destination) {
      is Destination.OnAddress,
        is Destination.OnUserAddress -> {
            val result = addressRepository.getOrFetchAddress(
                destination.address,
                reference,
            )
          AddressKey.Address(result.addressId)
        }
        is Destination.OnPoi -> destination.meetingPoint?.id?.let(AddressKey::MeetingPoint) ?:  AddressKey.Poi(destination.poi.id)
    }
      /**
       * The kinds differ only by type, so Address("7") and Poi("7") are unequal even though their
       * ids match.
       */
      sealed class AddressKey {
          abstract val id: String
          data class Address(override val id: String) : AddressKey()
          data class MeetingPoint(override val id: String) : AddressKey()
          data class Poi(override val id: String) : AddressKey()
    }
}

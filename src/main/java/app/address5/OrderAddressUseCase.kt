/*
 * Maps an optional address identifier to an order address. A favorite address is wrapped directly.
 * A POI favorite is loaded from the POI repository together with its chosen meeting point. An
 * address id is resolved through the address repository. A null identifier, or an id the
 * repository does not find, yields a Response whose order address is null.
 */
package app.address5

import app.booking2.AddressIdentifier
import app.booking2.OrderAddress
import app.logging.Logger2
import app.repository2.AddressRepository
import app.repository2.PoiRepository
import app.usecase.UseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderAddressUseCase @Inject constructor(
    logger: Logger2,
    private val poiRepository: PoiRepository,
    private val addressRepository: AddressRepository,
) :
    UseCase<OrderAddressUseCase.Request, OrderAddressUseCase.Response>(
        logger,
    ) {
  data class Request(val addressIdentifier: AddressIdentifier?)

  data class Response(val orderAddress: OrderAddress?)

  override suspend fun doExecute(params: Request): Response {

    val orderAddress =
        when (val addressIdentifier = params.addressIdentifier) {
          is AddressIdentifier.AddressFavorite -> OrderAddress.OnAddress(addressIdentifier.address)
          is AddressIdentifier.PoiFavorite -> findNearestPoi(addressIdentifier)
          is AddressIdentifier.AddressId -> loadByAddressId(addressIdentifier)
          null -> null
        }
    return Response(orderAddress)
  }

  private suspend fun loadByAddressId(
      addressIdentifier: AddressIdentifier.AddressId,
  ) =
      addressRepository
          .getUserAddressById(addressIdentifier.value)
          ?.let { OrderAddress.OnUserAddress(it) }

  private suspend fun findNearestPoi(
      addressIdentifier: AddressIdentifier.PoiFavorite,
  ): OrderAddress.OnPoi {
    val poi = poiRepository.getPoi(addressIdentifier.poiId)
    // A meeting point is searched for only when an id is given, and the first match in the POI's
    // list is taken. An unknown id yields null rather than an error, and the favorite's transport
    // information is passed through unchanged.
    val meetingPoint = addressIdentifier.meetingPointId?.let { meetingPointId ->
      poi.meetingPoints.firstOrNull { it.id == meetingPointId }
    }
    return OrderAddress.OnPoi(
        poi,
        meetingPoint,
        addressIdentifier.transportInformation,
    )
  }
}

package app.booking

import app.booking2.Booking
import app.booking2.BookingDetail
import app.repository2.AddressRepository
import app.repository2.PoiRepository
import app.repository2.ResourceRepository

internal class LocationUseCase(
    private val addressRepository: AddressRepository,
    private val poiRepository: PoiRepository,
    private val resourceRepository: ResourceRepository,
) {

    suspend fun resolveLocation(booking: Booking): BookingDetail {
        val departure = booking.departure
        // A departure without an id gets no address lookup, and a missing departure leaves both
        // address and POI null.
        val departureAddress = departure?.id?.let { addressRepository.getAddressById(it) }
        val departurePoi = departure?.let { poiRepository.getPoi(it.id) }
        
        val arrival = booking.arrival
        val arrivalAddress = arrival?.id?.let { addressRepository.getAddressById(it) }

        // Each helper calls getResources separately, so resources are read twice; a null response
        // throws NullPointerException and fails the whole resolution.
        val poiId = fetchPoi()
        val addressId = fetchAddress()

        return BookingDetail(
            booking = booking,
            departureAddress = departureAddress,
            departurePoi = departurePoi,
            arrivalAddress = arrivalAddress,
            addressId = addressId,
            poiId = poiId
        )
    }

    suspend fun fetchPoi(): String {
        return resourceRepository.fetchRemoteResources()!!.data.location.poiId
    }

    suspend fun fetchAddress(): String {
        return resourceRepository.fetchRemoteResources()!!.data.location.addressId
    }
}

/*
 * Builds a BookingDetail for one booking from the user's saved departure and destination
 * addresses, the user's POI for the departure meeting point, and two customer-service emails from
 * the remote resources. The lookups run one after another, and any lookup whose id is missing
 * leaves its field null.
 */
package app.booking

import app.booking2.Booking
import app.booking2.BookingDetail
import app.repository2.AddressRepository
import app.repository2.PoiRepository
import app.repository2.ResourceRepository

class LocationUseCase(
    private val addressRepository: AddressRepository,
    private val poiRepository: PoiRepository,
    private val resourceRepository: ResourceRepository,
) {

    suspend fun resolveLocation(booking: Booking): BookingDetail {
        val departure = booking.departureBookingAddress
        // An address without an id gets no favourite lookup, and a departure without a meeting
        // point no POI lookup.
        val departureAddress = departure.id?.let { addressRepository.getUserAddressById(it) }
        val departurePoi = departure.meetingPoint?.let { poiRepository.getUserPoiForMeetingPoint(it.id) }
        
        val arrival = booking.destinationBookingAddress
        // The destination itself is nullable, so a booking without one gets a null arrival
        // favourite.
        val arrivalAddress = arrival?.id?.let { addressRepository.getUserAddressById(it) }

        // poiId receives the complaint email and addressId the lost-and-found email. Each helper
        // calls fetchRemoteResources again and throws if it returns null.
        val poiId = fetchPoi()
        val addressId = fetchAddress()

        return BookingDetail(
            booking = booking,
            departureFavorite = departureAddress,
            departurePoi = departurePoi,
            arrivalFavorite = arrivalAddress,
            lostPropertyEmail = addressId,
            reclamationEmail = poiId
        )
    }

    suspend fun fetchPoi(): String {
        return resourceRepository.fetchRemoteResources()!!.bookingHistory.customerService.complaintEmail
    }

    suspend fun fetchAddress(): String {
        return resourceRepository.fetchRemoteResources()!!.bookingHistory.customerService.lostAndFoundEmail
    }
}

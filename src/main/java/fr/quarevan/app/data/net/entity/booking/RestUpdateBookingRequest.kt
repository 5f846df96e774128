/*
 * Describes the XML body of a booking update as a Simple XML tree rooted at bookingReq, with a
 * passenger and two optional club sections nested under it. Every element is declared with
 * required set to false, so a null property is left out when the object is written instead of
 * causing a failure. The @field: target puts each annotation on the backing field, which lets
 * Simple read the private constructor properties directly without getters. Nested types carry no
 * @Root and take their tag from the @Element name of the property that holds them.
 */
package fr.quarevan.app.data.net.entity.booking

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Parameters without a default, namely token, addressComment, comment and passenger, must be
 * passed at every call site, though null is accepted for each of them.
 */
@Root(name = "bookingReq")
data class RestUpdateBookingRequest constructor(
        @field:Element(name = "dispoToken", required = false)
        private val token: String?,
        @field:Element(name = "partnerSvc", required = false)
        private val partnerServiceId: String? = null,
        @field:Element(name = "address", required = false)
        private val pickUpId: String? = null,
        @field:Element(name = "destination", required = false)
        private val dropOffId: String? = null,
        @field:Element(name = "addrComment", required = false)
        private val addressComment: String?,
        @field:Element(name = "time", required = false)
        private val orderDateTime: String? = null,
        @field:Element(name = "attributes", required = false)
        private val attributes: String? = null,
        @field:Element(name = "termsVersionAccepted", required = false)
        private val termsVersionAccepted: String? = null,
        @field:Element(name = "bookingComment", required = false)
        private val comment: String?,
        @field:Element(name = "confirmationMail", required = false)
        private val confirmEmail: String? = null,
        @field:Element(name = "passenger", required = false)
        private val passenger: Passenger?,
        @field:Element(name = "clubG7", required = false)
        private val clubDetailsAbo: ClubDetailsAbo? = null,
        @field:Element(name = "clubGP", required = false)
        private val clubDetailsGp: ClubDetailsGp? = null
) {

    // Serialized under the passenger element as name and tel children.
    data class Passenger constructor(@field:Element(name = "name", required = false) private val name: String?, @field:Element(name = "tel", required = false) private val phone: String?)

    // Uses the same nbr and from tags as TrainDetails, so the two are told apart only by the
    // enclosing train or flight element.
    data class FlightDetails constructor(@field:Element(name = "nbr", required = false) private val flightId: String?, @field:Element(name = "from", required = false) private val flightOrigin: String?)

    data class TrainDetails constructor(@field:Element(name = "nbr", required = false) private val trainId: String?, @field:Element(name = "from", required = false) private val trainOrigin: String?)

    // notificationMode, maxWaitTime, train, flight and reference have no default and must be given
    // explicitly, even when null.
    data class ClubDetailsAbo constructor(@field:Element(name = "bookedFor", required = false) private val passangerNameBookedFor: String? = null,
                                          @field:Element(name = "notifyBy", required = false) private val notificationMode: String?,
                                          @field:Element(name = "maxWait", required = false) private val maxWaitTime: String?,
                                          @field:Element(name = "train", required = false) private val train: TrainDetails?,
                                          @field:Element(name = "flight", required = false) private val flight: FlightDetails?,
                                          @field:Element(name = "ref", required = false) private val reference: Reference?,
                                          @field:Element(name = "paymentType", required = false) private val paymentType: String? = null) {

        // Wraps the reference string in its own ref element, so it is written as ref containing
        // refStr rather than as plain text.
        data class Reference constructor(@field:Element(name = "refStr", required = false) private val reference: String?)
    }

    // Carries only the train and flight parts that ClubDetailsAbo also has, and is serialized
    // under the clubGP element.
    data class ClubDetailsGp constructor(@field:Element(name = "train", required = false) private val train: TrainDetails?, @field:Element(name = "flight", required = false) private val flight: FlightDetails?)
}

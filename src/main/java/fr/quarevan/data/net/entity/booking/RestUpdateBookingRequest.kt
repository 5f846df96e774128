/*
 * Describes the XML body of a booking update. Serialized with kotlinx.serialization and xmlutil,
 * it becomes a bookingReq element whose children carry the names given in each XmlSerialName
 * rather than the Kotlin property names. Every property is nullable, and the nested types become
 * nested elements, so a caller builds one tree of data objects and the serializer walks it in
 * declaration order. Reordering properties changes the order of child elements in the output.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * pickUpId and dropOffId are written as address and destination. The other scalar fields become
 * plain text elements, and the last three properties take their element names from their own
 * classes.
 */
@Serializable
@XmlSerialName(value = "bookingReq")
@XmlElement
data class RestUpdateBookingRequest(
    @XmlElement
    @XmlSerialName(value = "dispoToken")
    val token: String?,

    @XmlElement
    @XmlSerialName(value = "partnerSvc")
    val partnerServiceId: String?,

    @XmlElement
    @XmlSerialName(value = "address")
    val pickUpId: String?,

    @XmlElement
    @XmlSerialName(value = "destination")
    val dropOffId: String?,

    @XmlElement
    @XmlSerialName(value = "addrComment")
    val addressComment: String?,

    @XmlElement
    @XmlSerialName(value = "time")
    val orderDateTime: String?,

    @XmlElement
    @XmlSerialName(value = "attributes")
    val attributes: String?,

    @XmlElement
    @XmlSerialName(value = "termsVersionAccepted")
    val termsVersionAccepted: String?,

    @XmlElement
    @XmlSerialName(value = "bookingComment")
    val comment: String?,

    @XmlElement
    @XmlSerialName(value = "confirmationMail")
    val confirmEmail: String?,

    val passenger: Passenger?,

    val clubDetailsAbo: ClubDetailsAbo?,

    val clubDetailsGp: ClubDetailsGp?
) {
    /**
     * Serialized as a passenger element holding name and tel children.
     */
    @Serializable
    @XmlSerialName(value = "passenger")
    @XmlElement
    data class Passenger(
        @XmlElement
        @XmlSerialName(value = "name")
        val name: String?,

        @XmlElement
        @XmlSerialName(value = "tel")
        val phone: String?
    )

    /**
     * Uses the same nbr and from child names as FlightDetails, so only the enclosing train or
     * flight element tells them apart.
     */
    @Serializable
    @XmlSerialName(value = "train")
    @XmlElement
    data class TrainDetails(
        @XmlElement
        @XmlSerialName(value = "nbr")
        val trainId: String?,

        @XmlElement
        @XmlSerialName(value = "from")
        val trainOrigin: String?
    )

    @Serializable
    @XmlSerialName(value = "flight")
    @XmlElement
    data class FlightDetails(
        @XmlElement
        @XmlSerialName(value = "nbr")
        val flightId: String?,

        @XmlElement
        @XmlSerialName(value = "from")
        val flightOrigin: String?
    )

    /**
     * Train, flight or both may be set, and each is nested as its own element under clubGP.
     */
    @Serializable
    @XmlSerialName(value = "clubGP")
    @XmlElement
    data class ClubDetailsGp(
        val train: TrainDetails?,
        val flight: FlightDetails?
    )

    /**
     * The property is clubDetailsAbo, but the element written is clubG7, taken from this class's
     * annotation.
     */
    @Serializable
    @XmlSerialName(value = "clubG7")
    @XmlElement
    data class ClubDetailsAbo(
        @XmlElement
        @XmlSerialName(value = "bookedFor")
        val passangerNameBookedFor: String?,

        @XmlElement
        @XmlSerialName(value = "notifyBy")
        val notificationMode: String?,

        @XmlElement
        @XmlSerialName(value = "maxWait")
        val maxWaitTime: String?,

        val train: TrainDetails?,
        val flight: FlightDetails?,
        val reference: Reference?,

        @XmlElement
        @XmlSerialName(value = "paymentType")
        val paymentType: String?
    ) {
        // Adds one more level, with ref wrapping refStr, so the reference string sits two elements
        // below clubG7.
        @Serializable
        @XmlSerialName(value = "ref")
        @XmlElement
        data class Reference(
            @XmlElement
            @XmlSerialName(value = "refStr")
            val reference: String?
        )
    }
}

/*
 * Maps a booking to and from XML with kotlinx.serialization and xmlutil. Every property is
 * nullable and defaults to null, so an element missing from the XML leaves its property null.
 * Dates, flags and amounts are kept as the raw text of their elements, and callers parse them.
 * Grouped data is delegated to the nested Rest types. The class is open, so subclasses add their
 * own properties to the same model.
 */
package fr.quarevan.data.net.entity.booking

import fr.quarevan.data.net.entity.taxi.RestDiscountCode
import fr.quarevan.data.net.entity.taxi.RestPayment
import fr.quarevan.data.net.entity.taxi.RestRating
import fr.quarevan.data.net.entity.user.RestPaymentType
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * XML model for a booking.
 */
@Serializable
@XmlElement
open class RestBaseBooking {
    // Core Info
    @XmlOtherAttributes @XmlSerialName("Id") var id: String? = null

    @XmlElement @XmlSerialName("state") var state: String? = null
    /**
     * The XML element named "id" fills reference, while the id property above is bound to "Id";
     * renaming either property does not change which XML name it reads.
     */
    @XmlElement @XmlSerialName("id") var reference: String? = null // Booking Id
    @XmlElement @XmlSerialName("tpkId") var tpkId: String? = null

    // Dates and Times
    @XmlElement @XmlSerialName("dateCmd") var commandDate: String? = null
    /**
     * Dates and times stay unparsed strings, so their format is whatever the XML text holds.
     */
    @XmlElement @XmlSerialName("dateCourse") var tripDate: String? = null
    @XmlElement @XmlSerialName("rdvTime") var rdvTime: String? = null
    @XmlElement @XmlSerialName("eta") var eta: String? = null

    // Vehicle
    var vehicle: RestBookingVehicle? = null

    /**
     * Kept as text rather than Boolean, so callers must interpret the raw flag values themselves.
     */
    @XmlElement @XmlSerialName("editable") var isEditableRawValue: String? = null
    @XmlElement @XmlSerialName("cancelable") var isCancelableRawValue: String? = null

    // Passenger Info
    @XmlElement @XmlSerialName("passenger") var passengerName: String? = null
    @XmlElement @XmlSerialName("tel") var passengerPhone: String? = null

    // Options & Special Requirements
    @XmlElement @XmlSerialName("attributes") var options: String? = null
    /**
     * Holds the text of the "paidOptions" element; the amounts for paid options are read
     * separately into paidOptionAmounts.
     */
    @XmlElement @XmlSerialName("paidOptions") var briroTec: String? = null

    // Addresses
    var departure: RestPickupBookingAddress? = null
    @XmlElement @XmlSerialName("addrComment") var addressComment: String? = null
    @XmlElement @XmlSerialName("bookingComment") var bookingComment: String? = null
    var destination: RestDestinationBookingAddress? = null

    /**
     * Reads the "replaceBy" element; replacedBy below reads "replacedBy", and the two are filled
     * independently.
     */
    @XmlElement @XmlSerialName("replaceBy") var newId: String? = null // Replacement Booking Id
    var rating: RestRating? = null

    // Contact Info
    @XmlElement @XmlSerialName("phoneClickToCall") var clientServicePhone: String? = null
    @XmlElement @XmlSerialName("phoneClickToCallDrv") var driverPhone: String? = null

    // Booking Configuration
    var serviceLevel: RestServiceLevel? = null
    @XmlElement @XmlSerialName("replacedBy") var replacedBy: String? = null // Replacement Booking Id

    // ClubG7 Info
    var clubg7: RestClubG7? = null

    var clubgp: RestClubGp? = null
    var handledBy: RestHandledBy? = null

    // Payment and Financial Details
    @XmlElement @XmlSerialName("fareAmount") var fareAmount: String? = null // Total Fare
    /**
     * Unlike the other flags, this one is decoded as a Boolean by the serializer itself.
     */
    @XmlElement @XmlSerialName("showFareAmount") var showFareAmount: Boolean? = null
    @XmlElement @XmlSerialName("tipAmount") var tipAmount: String? = null // Tip
    var optionAmount: RestOptionAmount? = null
    var paidOptionAmounts: RestPaidOptions? = null
    var invoice: RestInvoice? = null
    @XmlElement @XmlSerialName("invoiceUrl") var invoicePdfUrl: String? = null
    @XmlElement @XmlSerialName("documentType") var documentType: String? = null

    @XmlElement @XmlSerialName("source") var source: String? = null

    var discountCode: RestDiscountCode? = null

    // Payment info
    var payment: RestPayment? = null
    var paymentType: RestPaymentType? = null

    /**
     * Prints every property under the label "NewRestBaseBooking", with the editable and cancelable
     * raw values shown as isEditable and isCancelable. A new property must be added here by hand,
     * and a subclass's own properties appear only if it overrides this method.
     */
    override fun toString(): String =
        "NewRestBaseBooking(id=$id, state=$state, reference=$reference, tpkId=$tpkId, " +
            "commandDate=$commandDate, tripDate=$tripDate, rdvTime=$rdvTime, eta=$eta, vehicle=$vehicle, " +
            "isEditable=$isEditableRawValue, isCancelable=$isCancelableRawValue, passengerName=$passengerName, " +
            "passengerPhone=$passengerPhone, options=$options, briroTec=$briroTec, " +
            "departure=$departure, addressComment=$addressComment, bookingComment=$bookingComment, " +
            "destination=$destination, newId=$newId, rating=$rating, clientServicePhone=$clientServicePhone, " +
            "driverPhone=$driverPhone, serviceLevel=$serviceLevel, replacedBy=$replacedBy, clubg7=$clubg7, " +
            "clubgp=$clubgp, handledBy=$handledBy, fareAmount=$fareAmount, showFareAmount=$showFareAmount, tipAmount=$tipAmount, " +
            "optionAmount=$optionAmount, paidOptionAmounts=$paidOptionAmounts, invoice=$invoice, " +
            "invoicePdfUrl=$invoicePdfUrl, documentType=$documentType, discountCode=$discountCode, " +
            "payment=$payment, paymentType=$paymentType, source=$source)"
}

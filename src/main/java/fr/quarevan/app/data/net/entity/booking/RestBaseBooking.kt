/*
 * Models a booking exchanged as XML, encoded and decoded with kotlinx.serialization through
 * xmlutil annotations. Every property is nullable and defaults to null, so an element missing from
 * the payload leaves its property null. Scalar values such as dates, amounts and phone numbers are
 * kept as raw strings. Nested parts such as addresses, payment, invoice and service level are
 * handled by their own Rest types. The class is open, so subclasses inherit these fields and the
 * string form below.
 */
package fr.quarevan.app.data.net.entity.booking

import fr.quarevan.app.data.net.entity.taxi.RestDiscountCode
import fr.quarevan.app.data.net.entity.taxi.RestNightCabBooking
import fr.quarevan.app.data.net.entity.taxi.RestPayment
import fr.quarevan.app.data.net.entity.taxi.RestRating
import fr.quarevan.app.data.net.entity.user.RestPaymentType
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Properties marked XmlElement(true) are read as child elements. Among the plain string fields,
 * only id is left unmarked and is read from the attribute Id. The child element id goes to
 * reference instead, so the two values are told apart by case and by attribute versus element.
 * Changing either serial name changes which value lands in which property.
 */
@XmlElement(true)
@Serializable
open class RestBaseBooking(
    @XmlOtherAttributes @XmlSerialName("Id") val id: String? = null,
    @XmlElement(true) @XmlSerialName("state") val state: String? = null,
    @XmlElement(true) @XmlSerialName("id") val reference: String? = null,
    @XmlElement(true) @XmlSerialName("tpkId") val tripId: String? = null,
    @XmlElement(true) @XmlSerialName("dateCmd") val commandDate: String? = null,
    @XmlElement(true) @XmlSerialName("dateCourse") val tripDate: String? = null,
    @XmlElement(true) @XmlSerialName("rdvTime") val rdvTime: String? = null,
    @XmlElement(true) @XmlSerialName("eta") val eta: String? = null,
    val vehicle: RestBookingVehicle? = null,
    @XmlElement(true) @XmlSerialName("editable") val isEditable: Boolean? = null,
    @XmlElement(true) @XmlSerialName("cancelable") val isCancelable: Boolean? = null,
    @XmlElement(true) @XmlSerialName("passenger") val passengerName: String? = null,
    @XmlElement(true) @XmlSerialName("tel") val passengerPhone: String? = null,
    @XmlElement(true) @XmlSerialName("attributes") val options: String? = null,
    @XmlElement(true) @XmlSerialName("paidOptions") val briroTec: String? = null,
    val departure: RestPickupBookingAddress? = null,
    @XmlElement(true) @XmlSerialName("addrComment") val addressComment: String? = null,
    @XmlElement(true) @XmlSerialName("bookingComment") val bookingComment: String? = null,
    val destination: RestDestinationBookingAddress? = null,
    @XmlElement(true) @XmlSerialName("replaceBy") val newId: String? = null,
    val rating: RestRating? = null,
    @XmlElement(true) @XmlSerialName("phoneClickToCall") val clientServicePhone: String? = null,
    @XmlElement(true) @XmlSerialName("phoneClickToCallDrv") val driverPhone: String? = null,
    val serviceLevel: RestServiceLevel? = null,
    @XmlElement(true) @XmlSerialName("replacedBy") val replacedBy: String? = null,
    val nightCab: RestNightCabBooking? = null,
    val clubg7: RestClubG7? = null,
    val clubgp: RestClubGp? = null,
    val handledBy: RestHandledBy? = null,
    @XmlElement(true) @XmlSerialName("fareAmount") val fareAmount: String? = null,
    @XmlElement(true) @XmlSerialName("tipAmount") val tipAmount: String? = null,
    val optionAmount: RestOptionAmount? = null,
    val paidOptionAmounts: RestPaidOptions? = null,
    val invoice: RestInvoice? = null,
    @XmlElement(true) @XmlSerialName("invoiceUrl") val invoicePdfUrl: String? = null,
    val discountCode: RestDiscountCode? = null,
    val payment: RestPayment? = null,
    val paymentType: RestPaymentType? = null
) {
    // Prints every property by name, and nested objects appear through their own toString. A
    // subclass that adds fields shows none of them unless it overrides this as well.
    override fun toString(): String {
        // String templates render absent values as the text null. A booking decoded from an empty
        // element therefore prints as id=null, state=null and so on through paymentType=null.
        return "NewRestBaseBooking(id=$id, state=$state, reference=$reference, tripId=$tripId, " +
            "commandDate=$commandDate, tripDate=$tripDate, rdvTime=$rdvTime, eta=$eta, vehicle=$vehicle, " +
            "isEditable=$isEditable, isCancelable=$isCancelable, passengerName=$passengerName, " +
            "passengerPhone=$passengerPhone, options=$options, briroTec=$briroTec, " +
            "departure=$departure, addressComment=$addressComment, bookingComment=$bookingComment, " +
            "destination=$destination, newId=$newId, rating=$rating, clientServicePhone=$clientServicePhone, " +
            "driverPhone=$driverPhone, serviceLevel=$serviceLevel, replacedBy=$replacedBy, nightCab=$nightCab, " +
            "clubg7=$clubg7, clubgp=$clubgp, handledBy=$handledBy, fareAmount=$fareAmount, " +
            "tipAmount=$tipAmount, optionAmount=$optionAmount, paidOptionAmounts=$paidOptionAmounts, " +
            "invoice=$invoice, invoicePdfUrl=$invoicePdfUrl, discountCode=$discountCode, payment=$payment, " +
            "paymentType=$paymentType)"
    }
}

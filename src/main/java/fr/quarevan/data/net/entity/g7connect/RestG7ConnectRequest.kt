/*
 * Describes the XML body of a hail match request for kotlinx.serialization with the xmlutil
 * format. The root element is hailMatchReq, and each annotated scalar property becomes a child
 * element under its XmlSerialName. The nested classes become child elements named clubG7, pos,
 * passenger and payment. Data only flows from the constructor into the serializer, with no logic
 * or shared state.
 */
package fr.quarevan.data.net.entity.g7connect

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Element names come from XmlSerialName, not property names: taxiCode is written as taxi and
 * acceptedTerms as termsVersionAccepted, so renaming a property leaves the XML unchanged.
 */
@Serializable
@XmlSerialName("hailMatchReq")
@XmlElement(true)
data class RestG7ConnectRequest(
    @XmlOtherAttributes
    @XmlSerialName("stateRsp")
    val stateRsp: String,
    @XmlElement(true)
    @XmlSerialName("uuid")
    val uuid: String,
    @XmlElement(true)
    @XmlSerialName("taxi")
    val taxiCode: String,
    val connectionLocation: ConnectionLocation?,
    val payment: Payment?,
    @XmlElement(true)
    @XmlSerialName("termsVersionAccepted")
    val acceptedTerms: String?,
    val passenger: Passenger?,
    val clubG7Parameters: ClubG7Parameters?,
    @XmlElement(true)
    @XmlSerialName("attrs")
    // TODO Convert to a type
    val attrs: String?,
    @XmlElement(true)
    @XmlSerialName("serviceLvl")
    // TODO Convert to a type
    val serviceLvl: String?
) {
    /**
     * Produces the nesting clubG7, then ref, then refStr.
     */
    @Serializable
    @XmlSerialName("clubG7")
    @XmlElement(true)
    data class ClubG7Parameters(
        val name: Ref
    ) {
        @Serializable
        @XmlSerialName("ref")
        @XmlElement(true)
        data class Ref(
            @XmlElement(true)
            @XmlSerialName("refStr")
            val refLabel: String?
        )
    }

    /**
     * Coordinates are written as child elements named Lat and Lon, capitalised exactly so.
     */
    @Serializable
    @XmlSerialName("pos")
    @XmlElement(true)
    data class ConnectionLocation(
        @XmlElement(true)
        @XmlSerialName("Lat")
        val latitude: Double,
        @XmlElement(true)
        @XmlSerialName("Lon")
        val longitude: Double
    )

    @Serializable
    @XmlSerialName("passenger")
    @XmlElement(true)
    data class Passenger(
        @XmlElement(true)
        @XmlSerialName("name")
        val name: String?,
        @XmlElement(true)
        @XmlSerialName("tel")
        val phone: String?
    )

    /**
     * Carries only the card identifier, under creditCard.
     */
    @Serializable
    @XmlSerialName("payment")
    @XmlElement(true)
    data class Payment(
        @XmlElement(true)
        @XmlSerialName("creditCard")
        val cardId: String?
    )
}

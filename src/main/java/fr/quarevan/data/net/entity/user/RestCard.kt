/*
 * Maps an XML card element to a data class through kotlinx.serialization and xmlutil, with card
 * ID, number, expiry and type read from child elements.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Every field is nullable, and validThru stays raw text, so no date parsing happens here.
 */
@Serializable
@XmlSerialName("card")
data class RestCard(
    @XmlOtherAttributes @XmlSerialName("active") val isActive : Boolean?,
    @XmlElement @XmlSerialName("cardId") val cardId : String?,
    @XmlElement @XmlSerialName("cardNum") val cardNum : String?,
    @XmlElement @XmlSerialName("validThru") val validThru : String?,
    @XmlElement @XmlSerialName("cardType") val type : String?
)

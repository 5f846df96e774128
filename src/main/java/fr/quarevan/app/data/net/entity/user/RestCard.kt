/*
 * Maps an XML card element onto a data class through kotlinx.serialization and xmlutil, reading
 * cardId, cardNum, validThru and type as nullable strings from child elements.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The Kotlin property type is written and read as the cardType element, and the active value is
 * private, so only this class can read it.
 */
@Serializable
@XmlSerialName("card")
data class RestCard(
    @XmlOtherAttributes
    @XmlSerialName("active")
    private val isActive: Boolean?,
    @XmlElement(true)
    @XmlSerialName("cardId")
    val cardId: String?,
    @XmlElement(true)
    @XmlSerialName("cardNum")
    val cardNum: String?,
    @XmlElement(true)
    @XmlSerialName("validThru")
    val validThru: String?,
    @XmlElement(true)
    @XmlSerialName("cardType")
    val type: String?
)

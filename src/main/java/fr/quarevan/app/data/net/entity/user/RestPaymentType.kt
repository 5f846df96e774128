/*
 * Maps an XML paymentType element onto an immutable value object via kotlinx.serialization and
 * xmlutil.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * All three properties are nullable, so callers must handle null for each; value comes from the
 * text between the paymentType tags rather than from a child element.
 */
@Serializable
@XmlSerialName("paymentType")
@XmlElement(true)
data class RestPaymentType(
    @XmlSerialName("id")
    @XmlOtherAttributes
    val id: String?,
    @XmlSerialName("msgId")
    @XmlOtherAttributes
    val msgId: String?,
    @XmlValue(true)
    val value: String?,
)

/*
 * Describes a paymentType XML element for kotlinx.serialization with xmlutil; the element's text
 * content goes into value, and id, msgId and value are all nullable, so any of them may be
 * missing.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@Serializable
@XmlSerialName("paymentType")
@XmlElement(true)
data class RestPaymentType(
    @XmlOtherAttributes @XmlSerialName("id") val id: String?,
    @XmlOtherAttributes @XmlSerialName("msgId") val msgId: String?,
    @XmlValue(true) val value: String?,
)

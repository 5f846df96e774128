/*
 * Deserializes an XML creditCards element whose only content is a validityMargin child, kept as a
 * nullable string rather than a parsed number.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("creditCards")
data class RestCreditCards(
    @XmlElement(true)
    @XmlSerialName("validityMargin")
    val validityMargin: String?
)

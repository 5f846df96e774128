/*
 * Maps an XML optionAmount element to a label and an amount, both read from child elements as
 * nullable, unparsed strings.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("optionAmount")
data class RestOptionAmount(
    @XmlElement @XmlSerialName("lbl") val label: String?,
    @XmlElement @XmlSerialName("amount") val amount: String?
)

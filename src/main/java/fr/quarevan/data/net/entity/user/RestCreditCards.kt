/*
 * Maps a creditCards XML element carrying one optional validityMargin value, held as unparsed
 * text.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("creditCards")
data class RestCreditCards(
    @XmlSerialName("validityMargin")
    @XmlElement
    val validityMargin: String?
)

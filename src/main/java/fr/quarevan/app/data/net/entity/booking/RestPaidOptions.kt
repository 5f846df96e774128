/*
 * Maps an XML options element to a list of optionAmount entries, each decoded as a
 * RestOptionAmount.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("options")
data class RestPaidOptions(
    val paidOptionAmounts: List<RestOptionAmount>
)

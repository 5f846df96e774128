/*
 * Maps an XML "options" element to the list of option amounts it contains.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * With no wrapper name, the list is read from repeated "optionAmount" child elements.
 */
@Serializable
@XmlElement
@XmlSerialName("options")
data class RestPaidOptions(
    val paidOptionAmounts: List<RestOptionAmount>
)

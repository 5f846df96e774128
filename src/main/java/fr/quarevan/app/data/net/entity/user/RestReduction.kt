/*
 * Describes a reduction XML element, read from its percentage and max_amount child elements.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("reduction")
data class RestReduction(
    @XmlElement(true) @XmlSerialName("percentage")
    val percentage: Float,
    @XmlElement(true) @XmlSerialName("max_amount")
    val maxAmount: Int
)

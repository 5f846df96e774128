/*
 * Describes a pricing XML element as a serializable data class, with five nullable values read
 * through xmlutil.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("pricing")
data class RestPricing(

    @XmlElement
    @XmlSerialName("start")
    val start: String?,

    @XmlElement
    @XmlSerialName("end")
    val end: String?,

    @XmlElement
    @XmlSerialName("percentage")
    val percentage: Float?,

    @XmlElement
    @XmlSerialName("maxAmount")
    val maxAmount: Int?,

    @XmlElement
    @XmlSerialName("labels")
    val labels: RestLabel?

)

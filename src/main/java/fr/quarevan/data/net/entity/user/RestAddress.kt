/*
 * Models a postal address read from or written to XML through kotlinx.serialization with the
 * xmlutil format, with each field nullable and mapped to its own child element.
 */
package fr.quarevan.data.net.entity.user

import fr.quarevan.data.net.entity.location.RestPos
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The l2 to l6 elements are bound to descriptively named properties, while pos has no annotations
 * here, so its XML form comes from RestPos's own serialization setup.
 */
@Serializable
@XmlSerialName("address")
@XmlElement
data class RestAddress(

    @XmlElement
    @XmlSerialName("id")
    val id: String?,

    @XmlElement
    @XmlSerialName("nbr")
    val nbr: Int?,

    @XmlElement
    @XmlSerialName("disp")
    val disp: String?,

    val pos: RestPos?,

    @XmlElement
    @XmlSerialName("l2")
    val suppName: String?,

    @XmlElement
    @XmlSerialName("l3")
    val suppAddress: String?,

    @XmlElement
    @XmlSerialName("l4")
    val addressLine: String?,

    @XmlElement
    @XmlSerialName("l5")
    val pob: String?,

    @XmlElement
    @XmlSerialName("l6")
    val postalCodeAndCity: String?,
)

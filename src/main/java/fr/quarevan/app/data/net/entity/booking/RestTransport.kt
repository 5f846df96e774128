package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Transport details of a booking as read from XML: the transport number
 * and where it comes from.
 */
@Serializable
@XmlElement(true)
open class RestTransport(
    @XmlElement(true) @XmlSerialName("nbr") val nbr: String? = null,
    @XmlElement(true) @XmlSerialName("from") val from: String? = null,
) {
    /**
     * A plain class gets no generated toString; missing XML elements stay null and print as "null"
     * here.
     */
    override fun toString(): String = "RestTransport(nbr=$nbr, from=$from)"
}

/*
 * Holds a transport's nbr and from as optional strings, each mapped by kotlinx serialization to an
 * XML element of that name; toString lists both.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
open class RestTransport {
    @XmlElement
    @XmlSerialName("nbr")
    var nbr: String? = null

    @XmlElement
    @XmlSerialName("from")
    var from: String? = null

    override fun toString(): String {
        return "RestTransport(nbr=$nbr, from=$from)"
    }
}

/*
 * Holds one meeting point within booking data, read from an mP element. Its id, rdv and label
 * values are each child elements rather than attributes, in the same namespace as mP, and each is
 * nullable.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("mP", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
data class RestBookingMeetingPoint(
    @XmlElement(true)
    @XmlSerialName("id", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val id: String?,
    @XmlElement(true)
    @XmlSerialName("rdv", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val rdv: String?,
    @XmlElement(true)
    @XmlSerialName("aLbl", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val label: String?,
)

/*
 * Maps a nightCab XML element that holds one optional bookingType child.
 */
package fr.quarevan.app.data.net.entity.taxi

import fr.quarevan.app.data.net.entity.RestMsgId
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("nightCab")
data class RestNightCabBooking(
    val bookingType: RestBookingType?,
) {
    /**
     * This nested type names the child element bookingType and takes its content from RestMsgId.
     */
    @Serializable
    @XmlSerialName("bookingType")
    class RestBookingType : RestMsgId()
}

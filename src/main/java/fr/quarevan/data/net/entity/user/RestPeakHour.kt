/*
 * Groups the peaks of one peakHour XML element: a raw dt string plus a nullable list of RestPeak
 * entries.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("peakHour")
data class RestPeakHour(

    @XmlOtherAttributes
    @XmlSerialName("dt")
    val dt: String,
    
    val peakList: List<RestPeak>?,
)

/*
 * Maps a "peakHour" XML element holding a dt string and its RestPeak entries.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("peakHour")
data class RestPeakHour(
    @XmlOtherAttributes
    @XmlSerialName("dt") val dt: String,
    val peakList: List<RestPeak>?
)

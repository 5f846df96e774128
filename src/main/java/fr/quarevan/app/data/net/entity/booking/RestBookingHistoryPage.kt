/*
 * Models one page of booking history decoded with kotlinx.serialization and xmlutil. It carries
 * page counters and a token, all in one shared namespace, plus the list of RestCourse bookings.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The root element is named courseHistoryRsp. Every field is nullable, and bookings has no
 * XmlSerialName, so xmlutil's default naming applies to that list.
 */
@Serializable
@SerialName("courseHistoryRsp")
data class RestBookingHistoryPage(
    @XmlOtherAttributes
    @XmlSerialName("entries", namespace = "ZXC\u0001VBNBVCXZ", prefix = "ZXC\u0001VBNBVCXZ")val nbEntries: Int?,
    @XmlOtherAttributes
    @XmlSerialName("entriesTot", namespace = "ZXC\u0001VBNBVCXZ", prefix = "ZXC\u0001VBNBVCXZ")val nbEntriesTot: Int?,
    @XmlOtherAttributes
    @XmlSerialName("token", namespace = "ZXC\u0001VBNBVCXZ", prefix = "ZXC\u0001VBNBVCXZ")val token: String?,
    @XmlOtherAttributes
    @XmlSerialName("current_page", namespace = "ZXC\u0001VBNBVCXZ", prefix = "ZXC\u0001VBNBVCXZ")val currentPage: Int?,
    val bookings: List<RestCourse>?,
)

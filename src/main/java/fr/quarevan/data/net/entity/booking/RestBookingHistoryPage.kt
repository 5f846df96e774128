/*
 * Holds one page of course booking history read from a courseHistoryRsp element: the entry counts,
 * a token, the current page number and the courses themselves as RestCourse items.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Every field is nullable, so callers must handle any of them being null.
 */
@Serializable
@SerialName("courseHistoryRsp")
data class RestBookingHistoryPage(
    @XmlOtherAttributes
    @XmlSerialName("entries")
    val nbEntries: Int?,

    @XmlOtherAttributes
    @XmlSerialName("entriesTot")
    val nbEntriesTot: Int?,

    @XmlOtherAttributes
    @XmlSerialName("token")
    val token: String?,

    @XmlOtherAttributes
    @XmlSerialName("current_page")
    val currentPage: Int?,

    val bookings: List<RestCourse>?,
)

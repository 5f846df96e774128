/*
 * Maps a "refresh" XML element holding integer "period" and "distance" child elements to a
 * read-only object.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Neither property has a default, so decoding fails if either child element is missing.
 */
@Serializable
@XmlSerialName("refresh")
@XmlElement
class RestRefresh(
    @XmlElement
    @XmlSerialName("period")
    val period: Int,

    @XmlElement
    @XmlSerialName("distance")
    val distance: Int,
)

/*
 * Maps a serviceLevel XML element onto a Kotlin value through kotlinx.serialization and xmlutil,
 * carrying its id, label, default-offer flag, radar zoom level, availabilities and nullable
 * vehicles and section.
 */
package fr.quarevan.data.net.entity.servicelevels

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * defaultOffer and radarZoomLevel are read as child elements, and radarZoomLevel stays a String
 * here.
 */
@Serializable
@XmlSerialName("serviceLevel")
@XmlElement
data class RestServiceLevel(
    @XmlOtherAttributes
    @XmlSerialName("id")
    val id: String,

    @XmlOtherAttributes
    @XmlSerialName("lbl")
    val lbl: String,

    @XmlElement
    @XmlSerialName("defaultOffer")
    val defaultOffer: Boolean,

    @XmlElement
    @XmlSerialName("radarZoomLevel")
    val radarZoomLevel: String,

    val availabilities: RestAvailabilities,

    val vehicles: RestVehicles?,
    val section: RestSection?
)

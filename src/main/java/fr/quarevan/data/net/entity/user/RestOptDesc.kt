/*
 * Maps an XML optDesc element to a Kotlin value through kotlinx.serialization and xmlutil, with
 * tag, lbl, info and price read as child elements and availabilities as a nested
 * RestAvailabilities.
 */
package fr.quarevan.data.net.entity.user

import fr.quarevan.data.net.entity.servicelevels.RestAvailabilities
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Only info and price are nullable, while availabilities carries no XML annotation and follows
 * xmlutil's default policy.
 */
@Serializable
@XmlElement
@XmlSerialName("optDesc")
data class RestOptDesc(
    @XmlOtherAttributes
    @XmlSerialName("id")
    val id : String,
    @XmlElement
    @XmlSerialName("tag")
    val tag : String,
    @XmlElement
    @XmlSerialName("lbl")
    val lbl : String,
    @XmlElement
    @XmlSerialName("info")
    val info : String?,
    @XmlElement
    @XmlSerialName("price")
    val price : String?,
    val availabilities : RestAvailabilities,
)

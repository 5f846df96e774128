/*
 * Maps an XML nightCab element, through kotlinx.serialization and xmlutil, whose optional
 * scanState and reductionValidThru child elements stay as unparsed nullable strings.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("nightCab")
data class RestNightCabProfile(
    @XmlElement(true)
    @XmlSerialName("scanState")
    val scanState: String?,
    @XmlElement(true)
    @XmlSerialName("reductionValidThru")
    val reductionValidThru: String?
)

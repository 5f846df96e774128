/*
 * Models the radar XML element, whose refresh and params parts are decoded into nested
 * serializable objects.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("radar")
@XmlElement(true)
data class RestRadar(
    val refresh: RestRefresh,
    val params: RestParams
)

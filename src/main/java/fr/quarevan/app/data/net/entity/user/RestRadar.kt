/*
 * Maps a radar XML element to its two nested child values, refresh and params, using
 * kotlinx.serialization with xmlutil.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("radar")
data class RestRadar(
    val refresh: RestRefresh,
    val params: RestParams
)

/*
 * Maps the XML serviceLevels element, via kotlinx.serialization with xmlutil, to a nullable list
 * of RestServiceLevel entries.
 */
package fr.quarevan.data.net.entity.servicelevels

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("serviceLevels")
@XmlElement
data class RestServiceLevels(
    val list: List<RestServiceLevel>?
)

/*
 * Maps an XML sections element that wraps a nullable list of RestSection entries for xmlutil
 * serialization.
 */
package fr.quarevan.data.net.entity.servicelevels

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("sections")
@XmlElement
data class RestSections(
        val list: List<RestSection>?)

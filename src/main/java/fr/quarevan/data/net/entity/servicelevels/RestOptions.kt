/*
 * Maps an XML optionList element that wraps a nullable list of RestOptDesc entries for xmlutil
 * serialization.
 */
package fr.quarevan.data.net.entity.servicelevels

import fr.quarevan.data.net.entity.user.RestOptDesc
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("optionList")
@XmlElement
data class RestOptions(
        val optDescList: List<RestOptDesc>?)

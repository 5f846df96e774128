/*
 * Maps the top-level serviceLevelRsp XML response to three children: options, service levels and
 * sections. None is nullable or defaulted, so each must appear when decoding.
 */
package fr.quarevan.data.net.entity.servicelevels

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("serviceLevelRsp")
@XmlElement
data class RestServiceLevelsResponse(
    val optionList: RestOptions,
    val serviceLevels: RestServiceLevels,
    val sectionList: RestSections
)

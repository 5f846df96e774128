package fr.quarevan.data.net.entity.address

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Classe représentant l'adresse sous Xml
 */
@Serializable
@XmlSerialName("addressTag")
data class RestTagAddress(
    @XmlElement(false)
    @XmlSerialName("tagKey")
    val tagKey: String?
)

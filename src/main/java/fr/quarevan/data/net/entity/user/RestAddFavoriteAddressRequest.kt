/*
 * Describes the XML body sent to add a favorite address: kotlinx.serialization with xmlutil writes
 * it as an address element, with each property as a child element of the same name.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Callers must supply type, nbr, id and comment, while label and addressTagKey may be null.
 */
@Serializable
@XmlSerialName("address")
@XmlElement(true)
data class RestAddFavoriteAddressRequest(
    @XmlElement(true)
    @XmlSerialName("type")
    val type: String,

    @XmlElement(true)
    @XmlSerialName("label")
    val label: String?,

    @XmlElement(true)
    @XmlSerialName("nbr")
    val nbr: String,

    @XmlElement(true)
    @XmlSerialName("id")
    val id: String,

    @XmlElement(true)
    @XmlSerialName("comment")
    val comment: String,

    @XmlElement(true)
    @XmlSerialName("addressTagKey")
    val addressTagKey: String?
)

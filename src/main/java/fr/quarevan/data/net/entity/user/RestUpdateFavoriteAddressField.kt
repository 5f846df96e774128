/*
 * Describes a favorite-address update for XML through kotlinx.serialization, as one "address"
 * element whose id, label, comment and addressTagKey are written as child elements rather than
 * attributes, with only id non-nullable.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("address")
@XmlElement(true)
data class RestUpdateFavoriteAddressField(
    @XmlElement(true)
    @XmlSerialName("id")
    val id: String,
    @XmlElement(true)
    @XmlSerialName("label")
    val label: String?,
    @XmlElement(true)
    @XmlSerialName("comment")
    val comment: String?,
    @XmlElement(true)
    @XmlSerialName("addressTagKey")
    val addressTagKey: String?
)

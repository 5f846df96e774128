/*
 * Binds an XML profile element to a serializable data class using kotlinx.serialization and
 * xmlutil.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Both properties map to child elements rather than attributes, and catLbl may be null.
 */
@Serializable
@XmlSerialName("profile")
@XmlElement
data class RestUserProfile(
    @XmlElement
    @XmlSerialName("accountId")
    val accountId: String,
    @XmlElement
    @XmlSerialName("catLbl")
    val catLbl: String?,
)

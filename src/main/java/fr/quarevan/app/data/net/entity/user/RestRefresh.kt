/*
 * Maps an XML refresh element whose period and distance children decode as non-null Ints.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * This is a plain class, so instances compare by identity.
 */
@Serializable
@XmlElement(true)
@XmlSerialName(value = "refresh")
class RestRefresh(
    @XmlElement(true)
    @XmlSerialName(value = "period")
    private val period: Int,
    @XmlElement(true)
    @XmlSerialName(value = "distance")
    private val distance: Int
)

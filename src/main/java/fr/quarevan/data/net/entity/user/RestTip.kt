/*
 * Maps a tip XML element holding three optional numeric child elements: the tip amount, the
 * initial tip amount and the maximum tip amount.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Each amount is written as its own child element, not as an attribute.
 */
@Serializable
@XmlSerialName("tip")
@XmlElement(value = true)
data class RestTip(
    @XmlSerialName("tipAmount")
    @XmlElement(value = true)
    val tipAmount: Float?,
    @XmlSerialName("initialTipAmount")
    @XmlElement(value = true)
    val initialTipAmount: Float?,
    @XmlSerialName("maxTipAmount")
    @XmlElement(value = true)
    val maxTipAmount: Float?,
)

/*
 * Maps an XML "optionAmount" element to a label and an amount, both read as nullable text.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Both fields are child elements rather than attributes, and the amount is kept as a string
 * without parsing.
 */
@Serializable
@XmlElement
@XmlSerialName("optionAmount")
data class RestOptionAmount(
    @XmlElement(value = true)
    @XmlSerialName("lbl")
    val label: String?,
    @XmlElement(value = true)
    @XmlSerialName("amount")
    val amount: String?,
)

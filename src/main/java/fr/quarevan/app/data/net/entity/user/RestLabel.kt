/*
 * Models the XML labels element, four required text children, for kotlinx.serialization with
 * xmlutil.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * XmlElement(true) makes each property a child element rather than an attribute; none has a
 * default, so decoding needs all four.
 */
@Serializable
@XmlElement
@XmlSerialName("labels")
data class RestLabel(
    @XmlElement(true)
    @XmlSerialName("interstit1")
    val interstit1: String,
    @XmlElement(true)
    @XmlSerialName("interstit2")
    val interstit2: String,
    @XmlElement(true)
    @XmlSerialName("profil")
    val profil: String,
    @XmlElement(true)
    @XmlSerialName("recap")
    val recap: String
)

/*
 * Maps an XML "labels" element, with four text child elements, onto a data class that
 * kotlinx.serialization and xmlutil can read and write.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * No field has a default or is nullable, so decoding fails if any of the four child elements is
 * missing.
 */
@Serializable
@XmlSerialName("labels")
@XmlElement
data class RestLabel(
    @XmlSerialName("interstit1") @XmlElement val interstit1: String,
    @XmlSerialName("interstit2") @XmlElement val interstit2: String,
    @XmlSerialName("profil") @XmlElement val profil: String,
    @XmlSerialName("recap") @XmlElement val recap: String
)

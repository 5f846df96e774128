/*
 * Maps an address to XML through kotlinx.serialization and xmlutil, writing each property as its
 * own child element; the tags l2 to l6 hold suppName, suppAddress, street, pob and postalCode, in
 * that order.
 */
package fr.quarevan.app.data.net.entity.user

import fr.quarevan.app.data.net.entity.location.RestPos
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Every property is nullable and has no default, so callers must pass each one, null included.
 */
@Serializable
@XmlElement(true)
@XmlSerialName("address")
data class RestAddress (
    @XmlElement(true)
    @XmlSerialName("id")
    val id: String?,
    @XmlElement(true)
    @XmlSerialName("nbr")
    val nbr: Int?,
    @XmlElement(true)
    @XmlSerialName("disp")
    val disp: String?,
    val pos: RestPos?,
    @XmlElement(true)
    @XmlSerialName("l2")
    val suppName: String?,
    @XmlElement(true)
    @XmlSerialName("l3")
    val suppAddress: String?,
    @XmlElement(true)
    @XmlSerialName("l4")
    val street: String?,
    @XmlElement(true)
    @XmlSerialName("l5")
    val pob: String?,
    @XmlElement(true)
    @XmlSerialName("l6")
    val postalCode: String?
)

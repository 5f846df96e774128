/*
 * Binds an XML discountCode element to a Kotlin data object with kotlinx.serialization and
 * xmlutil, reading code, name, lbl and amount as child elements.
 */
package fr.quarevan.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("discountCode")
@XmlElement
data class RestDiscountCode(
    @XmlElement
    @XmlSerialName("code")
    val code: String?,

    @XmlElement
    @XmlSerialName("name")
    val name: String?,

    @XmlElement
    @XmlSerialName("lbl")
    val label: String?,

    @XmlElement
    @XmlSerialName("amount")
    val amount: String?
)

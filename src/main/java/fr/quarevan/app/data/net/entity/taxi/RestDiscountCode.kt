/*
 * Maps a discountCode XML element to a data class through kotlinx.serialization and xmlutil,
 * reading its code, name, lbl and amount child elements as nullable strings.
 */
package fr.quarevan.app.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
@XmlSerialName("discountCode")
data class RestDiscountCode(
    @XmlElement(true)
    @XmlSerialName("code")
    val code: String?,
    @XmlElement(true)
    @XmlSerialName("name")
    val name: String?,
    @XmlElement(true)
    @XmlSerialName("lbl")
    val label: String?,
    @XmlElement(true)
    @XmlSerialName("amount")
    val amount: String?,
)

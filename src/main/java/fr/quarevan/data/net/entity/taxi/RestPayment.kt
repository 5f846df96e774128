/*
 * Binds a payment XML element to a RestLbl label and two nullable string child elements,
 * paymentType and cardId, for xmlutil serialization.
 */
package fr.quarevan.data.net.entity.taxi

import fr.quarevan.data.net.entity.RestLbl
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("payment")
@XmlElement
data class RestPayment(
    val lbl: RestLbl,
    @XmlElement @XmlSerialName("paymentType") val paymentType: String?,
    @XmlElement @XmlSerialName("cardId") val cardId: String?,
)

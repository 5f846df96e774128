/*
 * Maps a payment XML element with a required lbl child and optional paymentType and cardId
 * children.
 */
package fr.quarevan.app.data.net.entity.taxi

import fr.quarevan.app.data.net.entity.RestLbl
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("payment")
data class RestPayment(
    val lbl: RestLbl,
    @XmlElement @XmlSerialName("paymentType") val paymentType: String?,
    @XmlElement @XmlSerialName("cardId") val cardId: String?
)

/*
 * Maps an XML invoice element, via xmlutil, to a total amount, a due amount and an optional nested
 * state element whose fields come from RestMsgId.
 */
package fr.quarevan.app.data.net.entity.booking

import fr.quarevan.app.data.net.entity.RestMsgId
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Both amounts are kept as raw text, so no number parsing or rounding happens during
 * deserialization.
 */
@Serializable
@XmlElement
@XmlSerialName("invoice")
data class RestInvoice (
    @XmlElement @XmlSerialName("totalAmount") val totalAmount: String?,
    @XmlElement @XmlSerialName("dueAmount") val dueAmount: String?,
    val state: RestState?,
) {
    // The msgId and value fields are inherited from RestMsgId.
    @Serializable
    @XmlSerialName("state")
    class RestState : RestMsgId()
}

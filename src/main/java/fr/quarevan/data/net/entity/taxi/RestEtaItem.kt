/*
 * Maps one XML "item" with an estimated time: serviceLevel and attrs are attributes, eta and
 * eta_error are child elements, and each may be absent.
 */
package fr.quarevan.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("item")
@XmlElement
data class RestEtaItem(
    @XmlSerialName("serviceLevel")
    val serviceLevel: String?,

    @XmlSerialName("attrs")
    val attrs: String?,

    @XmlElement
    @XmlSerialName("eta")
    val eta: String?,

    @XmlElement
    @XmlSerialName("eta_error")
    val etaError: RestEtaError?
) {
    /**
     * Both fields are required once eta_error is present; msgId is an attribute, reason a child
     * element.
     */
    @Serializable
    @XmlSerialName("eta_error")
    data class RestEtaError(
        @XmlSerialName("msgId")
        val msgId: String,
        @XmlElement
        @XmlSerialName("reason")
        val reason: String
    )
}

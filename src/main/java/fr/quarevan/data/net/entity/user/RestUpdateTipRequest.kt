/*
 * Models an XML request body, shaped as accountReq containing tip containing tipAmount, which
 * kotlinx.serialization with xmlutil turns into markup.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName(value = "accountReq")
data class RestUpdateTipRequest constructor(
    val tip: RestUpdateTipAmountRequest
) {

    @Serializable
    @XmlElement
    @XmlSerialName(value = "tip")
    data class RestUpdateTipAmountRequest constructor(
        @XmlElement @XmlSerialName(value = "tipAmount") val tipAmount: Float?
    )
}

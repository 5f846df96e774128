/*
 * Maps one XML element for xmlutil serialization, with its text content in value and msgId taken
 * through the XmlOtherAttributes slot; RestLbl reuses these fields under the lbl tag.
 */
package fr.quarevan.app.data.net.entity

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@Serializable
@XmlElement
open class RestMsgId(
    @XmlOtherAttributes
    @XmlSerialName("msgId")
    var msgId: String? = null,
    @XmlValue
    var value: String? = null
) {
    /**
     * Being final, subclasses such as RestLbl also print with the RestMsgId label.
     */
    final override fun toString(): String = "RestMsgId(msgId=$msgId, value=$value)"
}

/*
 * Serializable base pairing a msgId value with an XML element's text content, which subclasses
 * reuse under their own element names.
 */
package fr.quarevan.data.net.entity

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@Serializable
@XmlElement
open class RestMsgId {

    @XmlSerialName("msgId")
    @XmlOtherAttributes
    var msgId: String? = null

    /**
     * Receives the element's character content rather than a child element.
     */
    @XmlValue
    var value: String? = null

    override fun toString(): String {
        return "RestMsgId(msgId=$msgId, value=$value)"
    }
}

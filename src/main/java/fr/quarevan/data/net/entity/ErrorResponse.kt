/*
 * Describes the XML errorRsp element for kotlinx.serialization with the xmlutil format, with
 * reason, dataName and dataValue as child elements.
 */
package fr.quarevan.data.net.entity

import kotlinx.serialization.Serializable

import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("errorRsp")
@XmlElement
data class ErrorResponse(
    @XmlOtherAttributes
    @XmlSerialName("msgId")
    var msgId: String?,

    @XmlElement
    @XmlSerialName("reason")
    var reason: String?,

    @XmlElement
    @XmlSerialName("dataName")
    var dataName: String?,

    @XmlElement
    @XmlSerialName("dataValue")
    var dataValue: String?

)

/*
 * Maps a waitOpt XML element to data: msgId and default are bound through XmlOtherAttributes,
 * while id and lbl are read as child elements.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("waitOpt")
data class RestWaitOpt(
    @XmlSerialName("msgId") @property:XmlOtherAttributes val msgId: String?,
    @XmlSerialName("default") @property:XmlOtherAttributes val defaultString: String?,
    @XmlSerialName("id") @property:XmlElement val id: String?,
    @XmlSerialName("lbl") @property:XmlElement val lbl: String?
)

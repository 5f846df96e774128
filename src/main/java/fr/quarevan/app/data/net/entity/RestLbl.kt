/*
 * Binds the XML element named lbl to the msgId attribute and text value inherited from RestMsgId.
 */
package fr.quarevan.app.data.net.entity

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("lbl")
class RestLbl : RestMsgId()

/*
 * Binds XML element lbl to the inherited msgId and text content.
 */
package fr.quarevan.data.net.entity

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@XmlSerialName("lbl")
@Serializable
class RestLbl : RestMsgId()

/*
 * Adds no members; serializes RestOpt's content under the XML name notifyBy.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("notifyBy")
class RestNotifyByOpt : RestOpt()

/*
 * Maps a notifyOpt XML element onto the fields inherited from RestOpt.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("notifyOpt")
class RestNotifyOpt : RestOpt() {
}

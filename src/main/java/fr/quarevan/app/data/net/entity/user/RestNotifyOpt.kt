/*
 * Maps the XML element named notifyOpt onto the RestOpt fields, adding none of its own.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("notifyOpt")
class RestNotifyOpt : RestOpt()

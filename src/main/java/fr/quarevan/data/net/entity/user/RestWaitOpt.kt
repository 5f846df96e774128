/*
 * Gives RestOpt a serializable subtype that is written to and read from XML as a waitOpt element.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("waitOpt")
class RestWaitOpt : RestOpt()

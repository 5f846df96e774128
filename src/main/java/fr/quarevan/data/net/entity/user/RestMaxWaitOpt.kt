/*
 * Serializes a RestOpt as an XML element named maxWait, adding no fields of its own.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("maxWait")
class RestMaxWaitOpt : RestOpt()

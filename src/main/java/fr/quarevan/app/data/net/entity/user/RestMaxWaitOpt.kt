/*
 * Declares an option type, serialized as an XML "maxWait" element, that adds nothing to RestOpt.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("maxWait")
class RestMaxWaitOpt : RestOpt()

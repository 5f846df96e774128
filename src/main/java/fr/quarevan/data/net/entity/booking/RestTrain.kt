/*
 * Binds the train XML element name to a RestTransport subtype that adds no members of its own.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("train")
class RestTrain : RestTransport() {
}

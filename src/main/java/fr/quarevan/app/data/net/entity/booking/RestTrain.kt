/*
 * Maps a train XML element onto RestTransport, adding no fields of its own.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("train")
class RestTrain : RestTransport()

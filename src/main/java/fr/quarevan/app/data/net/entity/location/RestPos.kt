/*
 * Reuses the inherited Lat and Lon fields under an XML element named pos.
 */
package fr.quarevan.app.data.net.entity.location

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("pos")
class RestPos : RestLatLog()

package fr.quarevan.data.net.entity.location

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 *
 * Représente une position.
 *
 */
@XmlSerialName("pos")
@Serializable
class RestPos : RestLatLog()

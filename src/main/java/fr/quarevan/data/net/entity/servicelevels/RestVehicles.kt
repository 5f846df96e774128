/*
 * Binds an XML vehicles element to a Kotlin object holding its RestVehicle children, using
 * kotlinx.serialization and xmlutil.
 */
package fr.quarevan.data.net.entity.servicelevels

import fr.quarevan.data.net.entity.user.RestVehicle
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("vehicles")
@XmlElement
data class RestVehicles(
    val vehicleList: List<RestVehicle>
)

/*
 * Maps an XML flight element onto RestTransport, adding no fields of its own.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("flight")
class RestFlight : RestTransport()

/*
 * A transport subtype with no fields of its own, serialized as the XML element flight.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("flight")
class RestFlight : RestTransport()

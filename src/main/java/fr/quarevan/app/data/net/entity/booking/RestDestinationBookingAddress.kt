/*
 * A booking address subtype with no fields of its own, serialized as the XML element destination.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("destination")
class RestDestinationBookingAddress : RestBookingAddress()

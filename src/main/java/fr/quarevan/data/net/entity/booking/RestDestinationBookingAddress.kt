/*
 * Serializes a booking address as an XML element named destination.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Declares no members of its own beyond those it inherits.
 */
@Serializable
@XmlSerialName("destination")
class RestDestinationBookingAddress : RestBookingAddress()

/*
 * Serializes a pickup booking address as an XML "address" element and adds no fields of its own.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("address")
class RestPickupBookingAddress : RestBookingAddress()

/*
 * Makes RestBaseBooking serializable as XML, adding no members of its own.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Uses the element name booking when written to or read from XML.
 */
@Serializable
@XmlSerialName(value = "booking")
class RestBooking : RestBaseBooking()

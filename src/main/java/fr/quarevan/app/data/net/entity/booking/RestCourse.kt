package fr.quarevan.app.data.net.entity.booking

import bj.Serializable
import tj.XmlSerialName

/**
 * Booking mapped to the XML element "course"; declares no fields of its own.
 */
@Serializable
@XmlSerialName("course")
class RestCourse : RestBaseBooking()

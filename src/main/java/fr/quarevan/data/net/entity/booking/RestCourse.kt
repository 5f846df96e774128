package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

// All serialized fields are inherited from RestBaseBooking.
@Serializable
@XmlSerialName("course")
class RestCourse : RestBaseBooking()

/*
 * Course variant of RestBaseBooking that is serialized as the XML element course and adds no
 * fields of its own.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("course")
class RestCourse : RestBaseBooking()

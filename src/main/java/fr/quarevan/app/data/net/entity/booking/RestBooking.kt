package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * A booking as serialized under the "booking" XML element; all of its fields and their XML mapping
 * come from [RestBaseBooking].
 */
@Serializable
@XmlSerialName("booking")
class RestBooking : RestBaseBooking()

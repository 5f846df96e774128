/*
 * Models a handledBy XML element for kotlinx serialization with xmlutil. Three nullable partner
 * and booking strings carry their own serial names, and value, marked XmlValue, holds the
 * element's text content.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@Serializable
@XmlElement(true)
@XmlSerialName("handledBy")
data class RestHandledBy(
  @XmlOtherAttributes
  @XmlSerialName("partnerSvc")
  val partnerSvc: String?,
  @XmlOtherAttributes
  @XmlSerialName("partnerType")
  val partnerType: String?,
  @XmlOtherAttributes
  @XmlSerialName("bookingType")
  val bookingType: String?,
  @XmlValue(true)
  val value: String?
)

/*
 * Holds a booked vehicle read from XML by kotlinx serialization with xmlutil. Each scalar property
 * maps to a child element named by its XmlSerialName, and brand, color and position are nested
 * elements whose classes only rename RestMsgId and RestLatLog. Every property is nullable.
 */
package fr.quarevan.data.net.entity.booking

import fr.quarevan.data.net.entity.RestMsgId
import fr.quarevan.data.net.entity.location.RestLatLog
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The root element is named vehicle; the since and taxi elements fill sinceLastUpdt and taxiCode,
 * so element names differ from Kotlin names.
 */
@Serializable
@XmlSerialName("vehicle")
@XmlElement
data class RestBookingVehicle(

  @XmlElement
  @XmlSerialName("subState")
  val subState: String?,

  @XmlElement
  @XmlSerialName("updTime")
  val updTime: String?,

  @XmlElement
  @XmlSerialName("since")
  val sinceLastUpdt: Long?,

  val brand: RestBand?,

  val color: RestColor?,

  @XmlElement
  @XmlSerialName("taxi")
  val taxiCode: String?,

  @XmlElement
  @XmlSerialName("plate")
  val plate: String?,

  @XmlElement
  @XmlSerialName("vehClass")
  val vehClass: String?,

  val vehPos: RestVehiclePosition?,

  @XmlElement
  @XmlSerialName("gpsTime")
  val gpsTime: String?,

  @XmlElement
  @XmlSerialName("driverFirstName")
  val driverFirstName: String?,

  @XmlElement
  @XmlSerialName("driverSince")
  val driverSince: String?,

) {

  /**
   * Adds no fields and only names the element brand, reusing RestMsgId's content.
   */
  @Serializable
  @XmlSerialName("brand")
  class RestBand : RestMsgId()

  /**
   * Reuses RestMsgId's content under the element name color.
   */
  @Serializable
  @XmlSerialName("color")
  class RestColor : RestMsgId()

  /**
   * Reuses RestLatLog's coordinates under the element name vehPos.
   */
  @Serializable
  @XmlSerialName("vehPos")
  class RestVehiclePosition : RestLatLog()
}

/*
 * Maps a user address to and from XML for the network layer, using kotlinx.serialization with the
 * xmlutil format. One outer address element holds text child elements, plus nested pos, country
 * and addressTag elements that come from their own serializable types.
 */
package fr.quarevan.data.net.entity.address

import fr.quarevan.data.net.entity.country.RestCountry
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@OptIn(ExperimentalSerializationApi::class)
@XmlSerialName(value = "address")
data class RestUserAddress(
  @XmlElement @XmlSerialName(value = "id") val id: String,
  @XmlElement @XmlSerialName(value = "disp") val disp: String,
  val pos: Pos,
  @XmlElement @XmlSerialName(value = "type") val type: String,
  @XmlElement @XmlSerialName(value = "strNum") val strNum: String?,
  @XmlElement @XmlSerialName(value = "strSuffix") val strSuffix: String?,
  @XmlElement @XmlSerialName(value = "strName") val strName: String,
  @XmlElement @XmlSerialName(value = "city") val city: String,
  @XmlElement @XmlSerialName(value = "zipCode") val zipCode: String,
  val country: RestCountry?,
  @XmlElement @XmlSerialName(value = "comment") val comment: String?,
  @XmlElement @XmlSerialName(value = "addrPhone") val addrPhone: String?,
  @XmlElement @XmlSerialName(value = "idf") val idf: String?,
  @XmlElement @XmlSerialName(value = "key") val key: String?,
  @XmlElement @XmlSerialName(value = "label") val label: String?,
  val addressTag: AddressTag?
) {
  /**
   * Wraps a single tagKey child inside an addressTag element.
   */
  @Serializable
  @OptIn(ExperimentalSerializationApi::class)
  @XmlSerialName(value = "addressTag")
  @XmlElement
  data class AddressTag(
    @XmlElement @XmlSerialName(value = "tagKey") val tagKey: String
  )

  /**
   * Reads lat and lon children into latitude and longitude; both are non-null Doubles, so each
   * must be present.
   */
  @Serializable
  @OptIn(ExperimentalSerializationApi::class)
  @XmlSerialName(value = "pos")
  @XmlElement
  data class Pos(
    @XmlElement @XmlSerialName(value = "lat") val latitude: Double,
    @XmlElement @XmlSerialName(value = "lon") val longitude: Double
  )

}

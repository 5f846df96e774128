/*
 * Maps a contact XML element whose name, tel, fax and email child elements become nullable string
 * properties; note that the tel element is read into the property named phone.
 */
package fr.quarevan.data.net.entity.referent

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("contact")
@XmlElement(true)
data class RestReferent(
  @XmlElement(true)
  @XmlSerialName("name")
  val name: String?,

  @XmlElement(true)
  @XmlSerialName("tel")
  val phone: String?,

  @XmlElement(true)
  @XmlSerialName("fax")
  val fax: String?,

  @XmlElement(true)
  @XmlSerialName("email")
  val email: String?,
)

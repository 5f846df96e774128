/*
 * Models the contactRsp XML response body, whose one nullable child element is read as a
 * RestReferent.
 */
package fr.quarevan.data.net.entity.referent

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("contactRsp")
@XmlElement(true)
data class ReferentResponse(
  val referent: RestReferent?
)

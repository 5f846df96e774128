/*
 * Describes an addressTag XML element with an optional tagKey child, annotated so both kotlinx
 * xmlutil and Simple XML can map it.
 */
package fr.quarevan.app.data.net.entity.address

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import org.simpleframework.xml.Root

/**
 * With strict set to false, Simple XML skips elements and attributes in the input that this class
 * does not declare.
 */
@Root(strict = false)
@Serializable
@XmlSerialName("addressTag")
data class RestTagAddress(@XmlElement(true) @XmlSerialName("tagKey") val tagKey: String?)

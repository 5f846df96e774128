/*
 * Maps a serviceLevel XML element for kotlinx.serialization, taking the level's name from the
 * element's text content and carrying an id beside it.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * Both properties have defaults, so decoding does not fail when either one is absent.
 */
@Serializable
@XmlSerialName("serviceLevel")
@nl.adaptivity.xmlutil.serialization.XmlElement(true)
data class RestServiceLevel(@XmlOtherAttributes
                            @XmlSerialName("id")
                            val id: String = "",
                            @XmlValue val name: String = "")

/*
 * Decodes a RestClub whose XML element is named clubg7, adding no fields.
 */
package fr.quarevan.app.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("clubg7")
class RestClubG7 : RestClub()

/*
 * Maps XML element clubg7 to a RestClub subtype adding no fields.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("clubg7")
class RestClubG7 : RestClub()

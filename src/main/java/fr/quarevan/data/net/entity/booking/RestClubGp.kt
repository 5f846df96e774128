/*
 * Maps XML element clubgp to a RestClub subtype adding no fields.
 */
package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("clubgp")
class RestClubGp : RestClub()

/*
 * Wraps the single RestTripTimePrice carried by a tripTimePriceV2Rsp XML root element.
 */
package fr.quarevan.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("tripTimePriceV2Rsp")
internal data class RestTripTimePriceResponse(val tripTime: RestTripTimePrice)

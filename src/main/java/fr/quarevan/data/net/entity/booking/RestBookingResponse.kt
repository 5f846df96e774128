package fr.quarevan.data.net.entity.booking

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Réponse à une commande de course
 * @property bookingId id de la commande
 * @property ref Référence de la commande
 * @property tpkId Id du taxi
 * @property delay Temps d'attente, peut être null
 */
@XmlSerialName("bookingRsp")
@Serializable
data class RestBookingResponse(
    @XmlElement @XmlSerialName ("bookingId") val bookingId: String,
    @XmlElement @XmlSerialName ("id") val ref: String,
    @XmlElement @XmlSerialName ("tpkId") val tpkId: String,
    @XmlElement @XmlSerialName ("delai") val delay: String?,
    val booking: RestBooking?
)

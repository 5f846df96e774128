/*
 * Holds a booking's club details decoded from XML: three strings read as named child elements,
 * plus optional nested notification, wait, train and flight objects.
 */
package fr.quarevan.data.net.entity.booking

import fr.quarevan.data.net.entity.user.RestMaxWaitOpt
import fr.quarevan.data.net.entity.user.RestNotifyByOpt
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@XmlElement
@Serializable
open class RestClub {
    /**
     * Each property defaults to null, so an element absent from the XML leaves it null.
     */
    @XmlElement
    @XmlSerialName("bookedFor")
    var bookedFor: String? = null

    @XmlElement
    @XmlSerialName("bookedBy")
    var bookedBy: String? = null

    @XmlElement
    @XmlSerialName("ref")
    var ref: String? = null

    var notifyBy: RestNotifyByOpt? = null

    var maxWait: RestMaxWaitOpt? = null

    var train: RestTrain? = null

    var flight: RestFlight? = null

    /**
     * Written out by hand because a plain open class gets no generated toString.
     */
    override fun toString(): String =
        "RestClub(bookedFor=$bookedFor, bookedBy=$bookedBy, ref=$ref, notifyBy=$notifyBy, " +
            "maxWait=$maxWait, train=$train, flight=$flight)"
}

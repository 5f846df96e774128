/*
 * Holds a club booking decoded from XML by kotlinx.serialization with xmlutil. Every property is
 * nullable and defaults to null, so an absent element leaves it null. Setters are private, so
 * values come only from decoding.
 */
package fr.quarevan.app.data.net.entity.booking

import fr.quarevan.app.data.net.entity.user.RestMaxWaitOpt
import fr.quarevan.app.data.net.entity.user.RestNotifyByOpt
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
open class RestClub {

        @XmlElement(true)
        @XmlSerialName("bookedFor")
        private var bookedFor: String? = null

        @XmlElement(true)
        @XmlSerialName("bookedBy")
        private var bookedBy: String? = null

        @XmlElement(true)
        @XmlSerialName("ref")
        var ref: String? = null
                private set

        var notifyBy: RestNotifyByOpt? = null
                private set

        var maxWait: RestMaxWaitOpt? = null
                private set

        var train: RestTrain? = null
                private set

        var flight: RestFlight? = null
                private set

        /**
         * Final, so subclasses such as RestClubG7 also print with the RestClub prefix. Within this
         * class it is the only reader of the private bookedFor and bookedBy.
         */
        final override fun toString(): String =
                "RestClub(bookedFor=$bookedFor, bookedBy=$bookedBy, ref=$ref, notifyBy=$notifyBy, " +
                        "maxWait=$maxWait, train=$train, flight=$flight)"
}

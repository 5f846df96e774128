/*
 * Describes a booking address decoded from XML with kotlinx.serialization and xmlutil. Fields
 * marked as non-elements are read from attributes of the address tag, while the position and
 * country are read as nested elements. Every setter is private, so values come only from decoding.
 */
package fr.quarevan.data.net.entity.booking

import fr.quarevan.app.data.net.entity.booking.RestBookingMeetingPoint
import fr.quarevan.data.net.entity.country.RestCountry
import fr.quarevan.data.net.entity.location.RestPos
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
open class RestBookingAddress {
    @XmlElement(false)
    @XmlSerialName("id")
    val id: String = ""

    @XmlElement(false)
    @XmlSerialName("nbr")
    var nbr: String? = null
        private set

    @XmlElement(false)
    @XmlSerialName("disp")
    var disp: String? = null
        private set

    var pos: RestPos? = null
        private set

    @XmlOtherAttributes
    @XmlSerialName("type")
    var type: String? = null
        private set

    @XmlElement(false)
    @XmlSerialName("strNum")
    var strNum: String? = null
        private set

    @XmlElement(false)
    @XmlSerialName("strSuffix")
    var streetSuffix: String? = null
        private set

    @XmlElement(false)
    @XmlSerialName("strName")
    var strName: String? = null
        private set

    @XmlElement(false)
    @XmlSerialName("city")
    var city: String? = null
        private set

    @XmlElement(false)
    @XmlSerialName("zipCode")
    var zipCode: String? = null
        private set

    var country: RestCountry? = null
        private set

    @XmlElement(false)
    @XmlSerialName("mp")
    var mp: String? = null
        private set

    @XmlElement(false)
    @XmlSerialName("drvComment")
    var drvComment: String? = null
        private set

    @XmlElement(false)
    var meetingPoint: RestBookingMeetingPoint? = null
        private set

    /**
     * Lists every field, so a newly added field must also be added here to appear in logs.
     */
    override fun toString(): String =
        "RestBookingAddress(id='$id', nbr=$nbr, disp=$disp, pos=$pos, type=$type, strNum=$strNum, " +
            "streetSuffix=$streetSuffix, strName=$strName, city=$city, zipCode=$zipCode, country=$country, " +
            "mp=$mp, drvComment=$drvComment, meetingPoint=$meetingPoint)"
}

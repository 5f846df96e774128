package fr.quarevan.app.data.net.entity.booking

import fr.quarevan.app.data.net.entity.country.RestCountry
import fr.quarevan.app.data.net.entity.location.RestPos
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Represent a booking address.
 *
 * @property pos The address position.
 * @property id The address ID.
 * @property zipCode The zipcode.
 * @property city The city of the address.
 * @property country The country of the address.
 * @property disp The address to display.
 * @property type The address type.
 * @property drvComment The driver comment.
 * @property meetingPoint The meeting point object.
 */
@Serializable
@XmlElement
open class RestBookingAddress(

    @property:XmlElement(true)
    @XmlSerialName("id")
    val id: String = "",

    @property:XmlElement(true)
    @XmlSerialName("nbr")
    private var nbr: String? = null,

    @XmlElement(true)
    @XmlSerialName("disp")
    var disp: String? = null,

    var pos: RestPos? = null,

    @XmlOtherAttributes
    @XmlSerialName("type")
    var type: String? = null,

    @XmlElement(true)
    @XmlSerialName("strNum")
    var strNum: String? = null,

    @XmlElement(true)
    @XmlSerialName("strSuffix")
    var streetSuffix: String? = null,

    @XmlElement(true)
    @XmlSerialName("strName")
    var strName: String? = null,

    @XmlElement(true)
    @XmlSerialName("city")
    var city: String? = null,

    @XmlElement(true)
    @XmlSerialName("zipCode")
    var zipCode: String? = null,

    var country: RestCountry? = null,

    @XmlElement(true)
    @XmlSerialName("mp")
    private var mp: String? = null,

    @XmlElement(true)
    @XmlSerialName("drvComment")
    private var drvComment: String? = null,

    var meetingPoint: RestBookingMeetingPoint? = null
) {

    /**
     * Lists every constructor property, including the private nbr, mp and drvComment, which have
     * no other accessor in this class. A property added to the constructor does not appear here
     * until it is added by hand.
     */
    override fun toString(): String {
        // Only id is wrapped in quotes. Nullable fields print as the bare word null, and pos,
        // country and meetingPoint are rendered by their own toString.
        return "RestBookingAddress(" +
                "id='$id', " +
                "nbr=$nbr, disp=$disp, pos=$pos, type=$type, " +
                "strNum=$strNum, streetSuffix=$streetSuffix, strName=$strName, " +
                "city=$city, zipCode=$zipCode, country=$country, " +
                "mp=$mp, drvComment=$drvComment, " +
                "meetingPoint=$meetingPoint)"
    }
}

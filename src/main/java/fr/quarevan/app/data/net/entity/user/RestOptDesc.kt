/*
 * Maps an XML optDesc element, read with xmlutil through kotlinx.serialization, into a value
 * object whose six private fields are compared, hashed and printed by hand, because it is a plain
 * class rather than a data class.
 */
package fr.quarevan.app.data.net.entity.user

import fr.quarevan.app.data.net.entity.RestLbl
import fr.quarevan.app.data.net.entity.servicelevels.RestAvailabilities
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("optDesc")
@XmlElement(true)
class RestOptDesc(
    @XmlOtherAttributes @XmlSerialName("id") private val id: String,
    @XmlElement(true) @XmlSerialName("tag") private val tag: String,
    private val lbl: RestLbl,
    @XmlElement(true) @XmlSerialName("info") private val info: String,
    @XmlElement(true) @XmlSerialName("price") private val price: String,
    private val availabilities: RestAvailabilities
) {

    /**
     * Two instances are equal only when all six fields match; lbl and availabilities are compared
     * through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestOptDesc) return false

        if (id != other.id) return false
        if (tag != other.tag) return false
        if (lbl != other.lbl) return false
        if (info != other.info) return false
        if (price != other.price) return false
        if (availabilities != other.availabilities) return false

        return true
    }

    /**
     * Combines the same six fields as equals with the usual 31 multiplier so that equal objects
     * hash alike; any new field must be added to both methods.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + lbl.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + availabilities.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestOptDesc(id=$id, tag=$tag, lbl=$lbl, info=$info, price=$price, availabilities=$availabilities)"
    }
}

/*
 * Builds an XML address element for Simple XML, writing each private field as a child element
 * named after it. Constructor arguments are stored in fields, and type is always P. equals,
 * hashCode and toString cover all six fields, so requests with equal values match.
 */
package fr.quarevan.app.data.net.entity.user

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "address")
class RestAddFavoriteAddressRequest(
    label: String?,
    nbr: String,
    id: String,
    comment: String,
    addressTagKey: String?,
) {
    /**
     * This is not a constructor parameter, so every request sends the same fixed type.
     */
    @field:Element
    private val type: String = "P"

    @field:Element(required = false)
    private val label: String? = label

    @field:Element
    private val nbr: String = nbr

    @field:Element
    private val id: String = id

    @field:Element
    private val comment: String = comment

    /**
     * Like label, this is marked optional so a null value is left out of the output.
     */
    @field:Element(required = false)
    private val addressTagKey: String? = addressTagKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestAddFavoriteAddressRequest) return false

        if (type != other.type) return false
        if (label != other.label) return false
        if (nbr != other.nbr) return false
        if (id != other.id) return false
        if (comment != other.comment) return false
        if (addressTagKey != other.addressTagKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + nbr.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + comment.hashCode()
        // Nullable fields hash as 0 when null, matching the null-safe comparisons in equals.
        result = 31 * result + (addressTagKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RestAddFavoriteAddressRequest(type=$type, label=$label, nbr=$nbr, id=$id, comment=$comment, addressTagKey=$addressTagKey)"
    }
}

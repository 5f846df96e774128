/*
 * Describes a city with its country and coordinates. Because it is Serializable, it needs Country
 * to be Serializable too, which it is. Equality and the hash cover all five fields.
 */
package app.booking2

import java.io.Serializable

class City(
    val id: String,
    val name: String,
    val country: Country,
    val latitude: Double,
    val longitude: Double,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is City) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (country != other.country) return false
        // The coordinates are compared with compareTo, so NaN coordinates still equal each other,
        // consistent with the hash.
        if (latitude.compareTo(other.latitude) != 0) return false
        return longitude.compareTo(other.longitude) == 0
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String =
        "City(id=$id, name=$name, country=$country, latitude=$latitude, longitude=$longitude)"
}

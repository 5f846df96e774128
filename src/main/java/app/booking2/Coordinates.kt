/*
 * A serializable latitude and longitude pair; toString joins them with a semicolon, as in
 * "48.8;2.3".
 */
package app.booking2

import java.io.Serializable

data class Coordinates(val latitude: Double, val longitude: Double) : Serializable {
    override fun toString(): String {
        return "$latitude;$longitude"
    }
}

/*
 * Serializable place record in which only coordinates are required. Every other field, including
 * id, address parts, label and flags, defaults to null. Data-class equality compares all sixteen
 * properties, but toString shows only the label or the coordinates.
 */
package app.booking2

import java.io.Serializable

data class Place3(
    val id: String? = null,
    val coordinates: Coordinates,
    val name: String? = null,
    val street: String? = null,
    val city: String? = null,
    val region: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val description: String? = null,
    val phone: String? = null,
    val label: String? = null,
    val isPrimary: Boolean? = null,
    val streetNumber: String? = null,
    val appartmentNumber: String? = null,
    val cityCountry: String? = null,
    val isInIDF: Boolean? = null) : Serializable {

    // Falls back to the coordinates when no label is set.
    override fun toString(): String =
        label ?: coordinates.toString()
}

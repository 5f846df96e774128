package app.booking2

import java.io.Serializable

data class Place(
    val id: String? = null,
    val coordinates: Coordinates,
    val name: String? = null,
    val streetNumber: String? = null,
    val appartmentNumber: String? = null,
    val street: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val cityCountry: String? = null,
    val phone: String? = null,
    val label: String? = null,
    val description: String? = null,
    val isInIDF: Boolean? = null,
) : Serializable

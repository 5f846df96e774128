/*
 * Immutable, serializable record of a city, holding its country and latitude/longitude
 * coordinates.
 */
package fr.quarevan.app.data.model

import java.io.Serializable
import app.booking2.Country

data class City(
    val id: String,
    val name: String,
    val country: Country,
    val latitude: Double,
    val longitude: Double
) : Serializable

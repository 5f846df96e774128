/*
 * Copies a network coordinate's latitude and longitude into a domain Location.
 */
package fr.quarevan.app.data.net.entity.google.mapper

import directions.Location
import fr.quarevan.app.data.net.entity.google.directions.RLocation

class LocationMapper {
    fun mapLocation(location: RLocation): Location {
        return Location(location.lat, location.lng)
    }
}

/*
 * Copies a network distance or duration entity, its numeric value and display text, into the
 * domain DistanceDuration.
 */
package fr.quarevan.app.data.net.entity.google.mapper

import directions.DistanceDuration
import fr.quarevan.app.data.net.entity.google.directions.RDistanceDuration

class DistanceDurationMapper {
    fun mapDistanceDuration(distanceDuration: RDistanceDuration): DistanceDuration {
        return DistanceDuration(distanceDuration.value, distanceDuration.text)
    }
}

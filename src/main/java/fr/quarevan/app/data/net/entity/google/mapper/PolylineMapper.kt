package fr.quarevan.app.data.net.entity.google.mapper

import directions.Polyline
import fr.quarevan.app.data.net.entity.google.directions.RPolyline

class PolylineMapper {
    /**
     * Returns the encoded points of the polyline.
     */
    fun mapPolyline(polyline: RPolyline): Polyline {
        // Nothing is decoded here, so the encoded string passes through unchanged.
        return Polyline(polyline.points)
    }
}

package fr.quarevan.app.data.net.entity.google.mapper

import fr.quarevan.app.data.net.entity.google.directions.RPolyline

class PolylineMapper {
    /**
     * Returns the encoded points of the polyline.
     */
    fun mapPolyline(polyline: RPolyline): String {
        // Nothing is decoded here, so the encoded string passes through unchanged.
        return polyline.points
    }
}

/*
 * Maps Poi types to one-letter database codes and back, with OTHER standing for null or any
 * unrecognised code.
 */
package app.db.mapper

import app.booking2.Poi

class PoiTypeMapper {
    
    /**
     * Matching is exact, so null, lowercase letters or any other string all give OTHER.
     */
    fun fromDbCode(type: String?): Poi.PoiType = when (type) {
        "A" -> Poi.PoiType.AIRPORT
        "G" -> Poi.PoiType.TRAIN_STATION
        "D" -> Poi.PoiType.LA_DEFENSE
        "E" -> Poi.PoiType.EVENT
        else -> Poi.PoiType.OTHER
    }
    
    fun toDbCode(type: Poi.PoiType): String? = when (type) {
        Poi.PoiType.AIRPORT -> "A"
        Poi.PoiType.TRAIN_STATION -> "G"
        Poi.PoiType.LA_DEFENSE -> "D"
        Poi.PoiType.EVENT -> "E"
        // Storing null for OTHER still round-trips, because fromDbCode turns null back into OTHER.
        Poi.PoiType.OTHER -> null
    }
}

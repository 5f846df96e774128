/*
 * Converts point-of-interest rows between the ORM model and the domain Poi, handing the type field
 * to a PoiTypeMapper in both directions.
 */
package app.db.mapper

import app.booking2.Coordinates
import app.booking2.MeetingPoint
import app.booking2.Place3
import app.booking2.Poi
import fr.quarevan.app.data.db.model.PoiOrmLite
import java.util.ArrayList

class PoiDbMapper(
    private val poiTypeDbMapper: PoiTypeMapper
) {
    
    fun toDomain(dbModel: PoiOrmLite, meetingPoints: ArrayList<MeetingPoint>): Poi {
        return Poi(
            id = dbModel.id,
            place = Place3(
                coordinates = Coordinates(
                    latitude = dbModel.latitude.toDouble(),
                    longitude = dbModel.longitude.toDouble()
                )
            ),
            label = dbModel.label,
            key = dbModel.key,
            type = poiTypeDbMapper.fromDbCode(dbModel.type),
            meetingPoints = meetingPoints
        )
    }
    
    /**
     * Only id, key, type, label and coordinates are written, so meeting points are lost on this
     * path. An OTHER type is stored as a null code.
     */
    fun toDbModel(entity: Poi): PoiOrmLite {
        return PoiOrmLite(entity.id).also {
            it.key = entity.key
            it.type = poiTypeDbMapper.toDbCode(entity.type)
            it.label = entity.label
            it.latitude = entity.place.coordinates.latitude
            it.longitude = entity.place.coordinates.longitude
        }
    }
}

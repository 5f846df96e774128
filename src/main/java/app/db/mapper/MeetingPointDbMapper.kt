package app.db.mapper

import app.booking2.MeetingPoint
import fr.quarevan.app.data.db.model.MeetingPointOrmLite

/** Maps meeting point domain objects into model objects saved in the DB.  */
class MeetingPointDbMapper {
    companion object {
        /** Maps a "meeting point" entity into a model for the DB.  */
        fun toDbModel(entity: MeetingPoint) =
            MeetingPointOrmLite(entity.id)
                .apply {
                    label = entity.label
                    drvComment = entity.driverComment
                    rdv = entity.pickupPoint
                    isPersonWithReducedMobilityCompliant = entity.isPersonWithReducedMobilityCompliant
                }
    }
}

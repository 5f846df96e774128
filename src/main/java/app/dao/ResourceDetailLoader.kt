package app.dao

import android.database.Cursor
import app.content.WalkingGuideEntity
import app.content.WalkingGuideStepEntity
import app.content.WalkingGuideWithRelations
import java.util.concurrent.Callable

/**
 * Builds at most one walking guide, with its steps, from the given query.
 */
class ResourceDetailLoader(
    val dao: WalkingGuideDaoImpl,
    val query: N2.v_2,
) : Callable<WalkingGuideWithRelations?> {
    override fun call(): WalkingGuideWithRelations? {
        val db: N2.s_2 = dao.db
        db.c()
        var result1: WalkingGuideWithRelations?
        try {
            val cursor: Cursor = P2.b_2.b(db, query, true)
            try {
                val idx0 = P2.a_2.b(cursor, "id")
                val idx1 = P2.a_2.b(cursor, "id_meeting_point_tws")
                val idx2 = P2.a_2.b(cursor, "title")
                val idx3 = P2.a_2.b(cursor, "category_tag")
                result1 = null
                val typedMap0 = t.r_2<ArrayList<WalkingGuideStepEntity>>(null)
                // The first pass only collects each guide id with an empty list, so that all steps
                // are fetched in one call before any entity is built.
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(idx0)
                    if (!typedMap0.b(key)) {
                        typedMap0.g(ArrayList(), key)
                    }
                }
                // Rewinds to before the first row so the cursor can be read again.
                cursor.moveToPosition(-1)
                dao.__fetchRelationshipWalkingGuideStepAswalkingGuideStep(typedMap0)

                // Only the first row becomes the result. With no rows, null is returned.
                if (cursor.moveToFirst()) {
                    val item0 = WalkingGuideEntity(
                        id = cursor.getInt(idx0),
                        meetingPointTwsId = cursor.getString(idx1),
                        title = cursor.getString(idx2),
                        categoryTag = cursor.getString(idx3),
                    )

                    // Throws IllegalStateException if no step list is found for the id.
                    val item1: ArrayList<WalkingGuideStepEntity> = checkNotNull(typedMap0.c(cursor.getLong(idx0)))
                    result1 = WalkingGuideWithRelations(item0, item1)
                }
                db.r()
            } finally {
                cursor.close()
            }
        } finally {
            db.m()
        }
        return result1
    }

    fun finalize() {
        query.d()
    }
}

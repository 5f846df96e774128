/*
 * Reads one WalkingGuideEntity and its steps inside a single transaction. It first collects the
 * ids from the query rows into typedMap0, fetches the step rows through the dao, and only then
 * builds the result from the first row.
 */
package app.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import app.content.WalkingGuideEntity
import app.content.WalkingGuideStepEntity
import app.content.WalkingGuideWithRelations
import java.util.concurrent.Callable

class ResourceDetailLoader(
    val dao: WalkingGuideDaoImpl,
    val query: RoomSQLiteQuery,
) : Callable<WalkingGuideWithRelations?> {
    override fun call(): WalkingGuideWithRelations? {
        val db: RoomDatabase = dao.db
        db.beginTransaction()
        // This stays null when the query returns no rows.
        var result1: WalkingGuideWithRelations?
        try {
            val cursor: Cursor = androidx.room.util.query(db, query, true)
            try {
                val idx0 = getColumnIndexOrThrow(cursor, "id")
                val idx1 = getColumnIndexOrThrow(cursor, "id_meeting_point_tws")
                val idx2 = getColumnIndexOrThrow(cursor, "title")
                val idx3 = getColumnIndexOrThrow(cursor, "category_tag")
                result1 = null
                val typedMap0 = LongSparseArray<ArrayList<WalkingGuideStepEntity>>(null)
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(idx0)
                    if (!typedMap0.b(key)) {
                        typedMap0.g(ArrayList(), key)
                    }
                }
                cursor.moveToPosition(-1)
                // Steps are fetched for every collected id before any entity is built, so the
                // lookup below happens after the fetch.
                dao.__fetchRelationshipWalkingGuideStepAswalkingGuideStep(typedMap0)

                // Only the first row becomes the result. Any further rows only contributed their
                // ids to the fetch.
                if (cursor.moveToFirst()) {
                    val item0 = WalkingGuideEntity(
                        id = cursor.getInt(idx0),
                        meetingPointTwsId = cursor.getString(idx1),
                        title = cursor.getString(idx2),
                        categoryTag = cursor.getString(idx3),
                    )

                    // checkNotNull throws IllegalStateException when typedMap0 yields no list for
                    // that id.
                    val item1: ArrayList<WalkingGuideStepEntity> = checkNotNull(typedMap0.c(cursor.getLong(idx0)))
                    result1 = WalkingGuideWithRelations(item0, item1)
                }
                // This is reached only without an exception. Otherwise endTransaction ends the
                // transaction without committing it.
                db.setTransactionSuccessful()
            } finally {
                cursor.close()
            }
        } finally {
            db.endTransaction()
        }
        return result1
    }

    /**
     * The query stays acquired for the loader's whole lifetime and is released only here.
     */
    fun finalize() {
        query.release()
    }
}

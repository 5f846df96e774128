/*
 * Maps walking guides and their steps between Room tables and entity objects: it writes a guide
 * row with insert-or-replace and offers a Flow that re-runs a guide lookup whenever the guide or
 * step tables change. Each Flow emission reads at most one guide, collects its id into a
 * LongSparseArray, then has fillWalkingGuideSteps add matching step rows before the result is
 * built. Both the guide read and the step fetch run inside one transaction, so they see the same
 * database state. Null meeting point or category values are rejected with IllegalStateException on
 * write and on read.
 */
package app.dao

import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.db.SupportSQLiteStatement
import app.booking2.WalkingGuideId
import app.content.WalkingGuideStepId
import app.content.WalkingGuideEntity
import app.content.WalkingGuideStepEntity
import app.content.WalkingGuideWithRelations
import app.meeting.MeetingPointId
import app.tag.CategoryTag
import app.util2.PictureConverter
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class WalkingGuideDaoImpl(
    private val db: RoomDatabase,
) : AddressTagDao {
    /**
     * Statement bound once per inserted entity; INSERT OR REPLACE means a row with an existing id
     * is overwritten, not duplicated.
     */
    private val insertionAdapter: EntityInsertionAdapter<WalkingGuideEntity> =
        object : EntityInsertionAdapter<WalkingGuideEntity>(db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `walking_guide` (`id`,`id_meeting_point_tws`,`title`,`category_tag`) VALUES (?,?,?,?)"

            override fun bind(
                statement: SupportSQLiteStatement,
                entity: WalkingGuideEntity,
            ) {
                // Indexes are 1-based and follow the column order listed in createQuery, so
                // reordering that list requires renumbering every bind call here.
                statement.bindLong(1, entity.id.value.toLong())
                val idMeetingPointTwsValue: String? = entity.idMeetingPointTws?.value
                // The nullable wrapper value is checked before binding; a null throws, so the
                // write fails instead of storing a null in a non-null column.
                if (idMeetingPointTwsValue == null) {
                    throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'MeetingPointId' to a NOT NULL column.")
                }
                statement.bindString(2, idMeetingPointTwsValue)
                statement.bindString(3, entity.title)
                val categoryTagValue: String? = entity.categoryTag?.value
                if (categoryTagValue == null) {
                    throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'CategoryTag' to a NOT NULL column.")
                }
                statement.bindString(4, categoryTagValue)
            }
        }

    /**
     * The query binds the meeting point id plus a fixed category tag, so only guides with that tag
     * are ever returned; LIMIT 1 caps the result at a single guide.
     */
    override fun observeByUser(meetingPointId: MeetingPointId): Flow<WalkingGuideWithRelations?> {
        val sql =
            "SELECT * FROM walking_guide WHERE id_meeting_point_tws = ?  AND category_tag = ? LIMIT 1"
        val statement =
            RoomSQLiteQuery.acquire(sql, 2)
        statement.bindString(1, meetingPointId.value)
        statement.bindString(2, "GP")

        // Both table names are watched, so a change to either guides or steps triggers a fresh
        // call and a new emission, including a null when no row matches.
        return CoroutinesRoom.createFlow(
            db = db,
            inTransaction = true,
            tableNames =
                arrayOf(
                    "walking_guide_step",
                    "walking_guide",
                ),
            callable =
                object : Callable<WalkingGuideWithRelations?> {
                    override fun call(): WalkingGuideWithRelations? {
                        db.beginTransaction()
                        return try {
                            // Keys are guide ids and values are the step lists that
                            // fillWalkingGuideSteps appends to; one entry per distinct id read
                            // from the cursor.
                            val map: LongSparseArray<ArrayList<WalkingGuideStepEntity>> =
                                LongSparseArray()
                            val result: WalkingGuideWithRelations?
                            val cursor = query(db, statement, true, null)
                            try {
                                val cursorValWalkingGuideId =
                                    getColumnIndex(cursor, "id")
                                val cursorValWalkingGuideIdMeetingPointTws =
                                    getColumnIndex(
                                        cursor,
                                        "id_meeting_point_tws",
                                    )
                                val cursorValWalkingGuideTitle =
                                    getColumnIndex(
                                        cursor,
                                        "title",
                                    )
                                val cursorValWalkingGuideCategoryTag =
                                    getColumnIndex(
                                        cursor,
                                        "category_tag",
                                    )
                                // First pass only gathers keys, reading the guide id from column 0
                                // and skipping ids already present.
                                while (cursor.moveToNext()) {
                                    if (!map.containsKey(cursor.getLong(0))) {
                                        map.put(cursor.getLong(0), ArrayList())
                                    }
                                }
                                // Rewinds the cursor to before the first row so it can be read a
                                // second time to build the result.
                                cursor.moveToPosition(-1)
                                // Must run before the result is built, since it is what puts step
                                // rows into the lists stored in the map.
                                this@WalkingGuideDaoImpl.fillWalkingGuideSteps(map)
                                var tmpRelation: WalkingGuideWithRelations? = null
                                // Only the first row is used; with no row, the emission is null.
                                if (cursor.moveToFirst()) {
                                    val idMeetingPointTwsValue: String =
                                        cursor.getString(cursorValWalkingGuideIdMeetingPointTws)
                                            ?: throw IllegalStateException("Expected NON-NULL 'app.booking.MeetingPointId', but it was NULL.")
                                    val categoryTagValue: String =
                                        cursor.getString(cursorValWalkingGuideCategoryTag)
                                            ?: throw IllegalStateException("Expected NON-NULL 'app.booking.CategoryTag', but it was NULL.")
                                    val walkingGuideStepsCollection =
                                        ArrayList<WalkingGuideStepEntity>()
                                    if (map.containsKey(cursor.getLong(0))) {
                                        val tmpKey: Long = cursor.getLong(0)
                                        // get returns the supplied empty list when the key is
                                        // absent, and filterNotNull drops null elements, so the
                                        // result is never null.
                                        val tmpCollection =
                                            map.get(tmpKey, ArrayList())?.filterNotNull()
                                                ?: emptyList()
                                        walkingGuideStepsCollection.addAll(tmpCollection)
                                    }
                                    // The guide id is read with getInt, while the map key for the
                                    // same column was read with getLong.
                                    tmpRelation =
                                        WalkingGuideWithRelations(
                                            walkingGuide =
                                                WalkingGuideEntity(
                                                    id = WalkingGuideId(cursor.getInt(cursorValWalkingGuideId)),
                                                    idMeetingPointTws =
                                                        MeetingPointId(idMeetingPointTwsValue),
                                                    title =
                                                        cursor.getString(
                                                            cursorValWalkingGuideTitle,
                                                        ),
                                                    categoryTag =
                                                        CategoryTag(
                                                            categoryTagValue,
                                                        ),
                                                ),
                                            steps = walkingGuideStepsCollection,
                                        )
                                }
                                result = tmpRelation
                            } finally {
                                cursor.close()
                            }
                            // Marks success only after the cursor is fully read; an exception
                            // above skips this, so endTransaction rolls back.
                            db.setTransactionSuccessful()
                            result
                        } finally {
                            db.endTransaction()
                        }
                    }

                    // Releases the shared query statement once the callable is garbage collected,
                    // since the same statement is reused for every Flow re-run.
                    protected fun finalize() {
                        statement.release()
                    }
                },
        )
    }

    override fun insert(entity: WalkingGuideEntity) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // If bind throws on a null value, setTransactionSuccessful is skipped and the
            // transaction ends without committing.
            insertionAdapter.insert(entity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Appends step rows to the lists already stored in the map, keyed by guide id; it returns
     * nothing and only mutates those lists.
     */
    fun fillWalkingGuideSteps(map: LongSparseArray<ArrayList<WalkingGuideStepEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // SQLite limits the number of bound variables, so large key sets are fetched in chunks
        if (map.size() > 999) {
            // The helper splits the map into smaller maps and calls this method on each, so every
            // chunk stays within the variable limit.
            recursiveFetchLongSparseArray(map, true) { fillWalkingGuideSteps(it) }
            return
        }
        val stringBuilder = newStringBuilder()
        stringBuilder.append("SELECT `id`,`index`,`fk_walking_guide_walking_guide_step`,`description`,`title`,`picture_alternative_text`,`picture_url` FROM `walking_guide_step` WHERE `fk_walking_guide_walking_guide_step` IN (")
        val _inputSize: Int = map.size()
        // One placeholder per key; with keys 3 and 7 the clause becomes IN (?,?) and the loop
        // below binds 3 to argument 1 and 7 to argument 2.
        appendPlaceholders(stringBuilder, _inputSize)
        stringBuilder.append(")")
        val _sql: String = stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex = 1
        for (index in 0 until map.size()) {
            val key = map.keyAt(index)
            _stmt.bindLong(_argIndex, key)
            _argIndex++
        }
        val _cursor = query(db, _stmt, false, null)
        try {
            val _cursorIndexOfFkWalkingGuideWalkingGuideStep =
                getColumnIndex(_cursor, "fk_walking_guide_walking_guide_step")
            // Without the foreign key column no row can be matched to a guide, so the method
            // returns and all lists stay as they were.
            if (_cursorIndexOfFkWalkingGuideWalkingGuideStep == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey: Long = _cursor.getLong(_cursorIndexOfFkWalkingGuideWalkingGuideStep)
                // Rows whose foreign key is not in the map are skipped; each matching row is
                // appended, so a guide with three steps gets three entries in cursor order.
                val _tmpRelation = map.get(_tmpKey)
                if (_tmpRelation != null) {
                    _tmpRelation.add(
                        WalkingGuideStepEntity(
                            id = WalkingGuideStepId(_cursor.getString(0)),
                            index = _cursor.getInt(1),
                            walkingGuideId = WalkingGuideId(_cursor.getInt(2)),
                            description = _cursor.getString(3),
                            title = _cursor.getString(4),
                            picture =
                                WalkingGuideStepEntity.Picture(
                                    alternativeText = if (_cursor.isNull(5)) null else _cursor.getString(5),
                                    url =
                                        PictureConverter.toUrl(
                                            if (_cursor.isNull(6)) null else _cursor.getString(6),
                                        )
                                            ?: throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL."),
                                ),
                        ),
                    )
                }
            }
        } finally {
            // Closed in finally so the cursor is released even when building a step throws, such
            // as on a missing picture URL.
            _cursor.close()
        }
    }
}

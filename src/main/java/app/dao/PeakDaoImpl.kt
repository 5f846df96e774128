/*
 * Implements PeakDao over a RoomDatabase. Each write is passed to CoroutinesRoom.execute, which
 * suspends the caller while Room runs the block in a transaction. observeAll builds a Flow that
 * reruns a full-table query whenever Room reports a change to the peak table. Inserts go through
 * PeakInsertionAdapter, which replaces a row whose id already exists. The two deletes build an IN
 * or NOT IN clause with one bound placeholder per id. Dates cross the table as epoch seconds: bind
 * writes toEpochSecond(), and reads convert back through DateTimeConverters.
 */
package app.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.PeakRoomEntity
import app.util2.DateTimeConverters
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for peak rows; start and end are stored as epoch seconds.
 */
class PeakDaoImpl(
    val __db: RoomDatabase
) : PeakDao {

    /**
     * Built once per DAO and reused, since an EntityInsertionAdapter keeps its compiled statement
     * between calls.
     */
    val __insertionAdapterOfPeakRoomEntity = PeakInsertionAdapter(__db)

    override suspend fun insertList(peaks: List<PeakRoomEntity>) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                // INSERT OR REPLACE overwrites a peak whose id already exists, so inserting the
                // same list twice still leaves one row per id.
                __insertionAdapterOfPeakRoomEntity.insert(peaks)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun deletePeakByIds(ids: List<String>) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stringBuilder = StringBuilder()
            _stringBuilder.append("DELETE FROM peak WHERE id IN (")
            // One ? is appended per id. Example: ids [a, b, c] give "DELETE FROM peak WHERE id IN
            // (?,?,?)", with a bound to 1, b to 2 and c to 3.
            appendPlaceholders(_stringBuilder, ids.size)
            _stringBuilder.append(")")
            val _stmt = __db.compileStatement(_stringBuilder.toString())
            // SQLite bind indexes start at 1 and follow the order of the placeholders.
            var _argIndex = 1
            for (_item in ids) {
                _stmt.bindString(_argIndex, _item)
                _argIndex++
            }
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * Deletes every peak whose id is not among peaks.
     */
    override suspend fun deleteMissing(peaks: ArrayList<PeakRoomEntity>) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stringBuilder = StringBuilder()
            _stringBuilder.append("DELETE FROM peak WHERE id NOT IN (")
            // Only each entity's id is bound; its other fields are ignored. Example: stored rows
            // a, b and c with peaks [b] leave only row b.
            appendPlaceholders(_stringBuilder, peaks.size)
            _stringBuilder.append(")")
            val _stmt = __db.compileStatement(_stringBuilder.toString())
            var _argIndex = 1
            for (_item in peaks) {
                _stmt.bindString(_argIndex, _item.id)
                _argIndex++
            }
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override fun observeAll(): Flow<List<PeakRoomEntity>> {
        // The query has no arguments. The statement is acquired once and shared by every rerun of
        // the Flow.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM peak", 0)
        // false means the query runs without a transaction. Invalidation of the "peak" table makes
        // the Flow query again and emit a new list.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("peak"), object : Callable<List<PeakRoomEntity>> {
            override fun call(): List<PeakRoomEntity> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // Column indexes are looked up by name once per run, so a missing column
                    // throws instead of reading the wrong field.
                    val _columnIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfPeakHourId = getColumnIndexOrThrow(_cursor, "peak_hour_id")
                    val _columnIndexOfStart = getColumnIndexOrThrow(_cursor, "start")
                    val _columnIndexOfEnd = getColumnIndexOrThrow(_cursor, "end")
                    // Presized to the row count, so the list does not grow while it is filled.
                    val _result = ArrayList<PeakRoomEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        // start and end are NOT NULL columns, so a converted null means a broken row.
                        val _start = DateTimeConverters.fromEpochSeconds(_cursor.getLong(_columnIndexOfStart))
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                        // Example: a stored end of 3600 reads back as the instant one hour after
                        // the Unix epoch.
                        val _end = DateTimeConverters.fromEpochSeconds(_cursor.getLong(_columnIndexOfEnd))
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                        _result.add(
                            PeakRoomEntity(
                                _cursor.getString(_columnIndexOfId),
                                _cursor.getString(_columnIndexOfPeakHourId),
                                _start,
                                _end,
                            )
                        )
                    }
                    return _result
                } finally {
                    // Closed in finally, so a row that throws still frees the cursor.
                    _cursor.close()
                }
            }

            // The statement is released only when this Callable is finalized, so it stays usable
            // for every rerun while the Flow is alive.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    class PeakInsertionAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<PeakRoomEntity>(database) {
        /**
         * The column order fixes the bind indexes used below: id 1, peak_hour_id 2, start 3, end
         * 4.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `peak` (`id`,`peak_hour_id`,`start`,`end`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: PeakRoomEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.peakHourId)
            // toEpochSecond keeps only the instant. It drops the zone and any fraction of a
            // second, so 10:00:00.5 is stored as whole seconds.
            statement.bindLong(3, entity.start.toEpochSecond())
            statement.bindLong(4, entity.end.toEpochSecond())
        }
    }
}

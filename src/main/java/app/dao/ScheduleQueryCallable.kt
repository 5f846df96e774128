/*
 * Turns the rows of a prepared schedule query into a list of entities. Each call opens a cursor,
 * resolves column positions by name, and converts the stored epoch seconds back into ZonedDateTime
 * through DateTimeConverters. The Flow built by ScheduleDaoImpl.observeAll can run this callable
 * many times, so the query is released only when the callable itself is finalized.
 */
package app.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import app.content.ScheduleRoomEntity
import app.util2.DateTimeConverters
import java.time.ZonedDateTime
import java.util.concurrent.Callable

class ScheduleQueryCallable(val dao: ScheduleDaoImpl, val query: RoomSQLiteQuery) : Callable<ArrayList<ScheduleRoomEntity>> {

    override fun call(): ArrayList<ScheduleRoomEntity> {
        // The cursor is closed in the finally block whether the mapping completes or throws.
        val _cursor: Cursor = androidx.room.util.query(dao.database, query, false)
        try {
            // Positions are looked up once per call, and a missing column throws.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfLoginConfigurationAccountId: Int =
                getColumnIndexOrThrow(_cursor, "login_configuration_account_id")
            val _cursorIndexOfStart: Int = getColumnIndexOrThrow(_cursor, "start")
            val _cursorIndexOfEnd: Int = getColumnIndexOrThrow(_cursor, "end")
            // Presized with the row count, for example room for 5 entries when the query returns 5
            // rows.
            val _result: ArrayList<ScheduleRoomEntity> = ArrayList<ScheduleRoomEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _tmpId: String = _cursor.getString(_cursorIndexOfId)
                val _tmpLoginConfigurationAccountId: String = _cursor.getString(_cursorIndexOfLoginConfigurationAccountId)
                val _tmpStart: ZonedDateTime?
                val _tmp: Long?
                if (_cursor.isNull(_cursorIndexOfStart)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStart)
                }
                val _tmp_1: ZonedDateTime? = DateTimeConverters.fromEpochSeconds(_tmp)
                // A null start after conversion aborts the whole read with IllegalStateException,
                // and no partial list is returned.
                if (_tmp_1 == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                } else {
                    _tmpStart = _tmp_1
                }
                val _tmpEnd: ZonedDateTime?
                val _tmp_2: Long?
                if (_cursor.isNull(_cursorIndexOfEnd)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfEnd)
                }
                val _tmp_3: ZonedDateTime? = DateTimeConverters.fromEpochSeconds(_tmp_2)
                // The same rule applies to end, so both times must be present for a row to map.
                if (_tmp_3 == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                } else {
                    _tmpEnd = _tmp_3
                }
                _result.add(ScheduleRoomEntity(id = _tmpId, loginConfigurationAccountId = _tmpLoginConfigurationAccountId, start = _tmpStart, end = _tmpEnd))
            }
            return _result
        } finally {
            _cursor.close()
        }
    }

    /**
     * Returns the pooled query once the callable is garbage-collected, because the Flow may call
     * it again at any time before that.
     */
    fun finalize() {
        query.release()
    }
}

package app.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.content.ReferentRoomEntity
import java.util.concurrent.Callable

class FetchReferentCall(
    val dao: ReferentDaoImpl,
    val mode: RoomSQLiteQuery
) : Callable<ReferentRoomEntity?> {

    /**
     * Returns only the first matching row, or null when nothing matches.
     */
    override fun call(): ReferentRoomEntity? {
        val query: Cursor = DBUtil.query(dao.__db, mode, false)
        try {
            // A missing column throws here, before any row is read, and the finally still closes
            // the cursor.
            val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "referent_user_id")
            val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "email")
            val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name")
            val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "phone")
            val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "fax")
            var referentRoomEntity: ReferentRoomEntity? = null
            if (query.moveToFirst()) {
                // referent_user_id is read without a null check. The other columns turn SQL NULL
                // into null.
                val referentUserId = query.getString(columnIndexOrThrow)
                val email = if (query.isNull(columnIndexOrThrow2)) null else query.getString(columnIndexOrThrow2)
                val name = if (query.isNull(columnIndexOrThrow3)) null else query.getString(columnIndexOrThrow3)
                val phone = if (query.isNull(columnIndexOrThrow4)) null else query.getString(columnIndexOrThrow4)
                val fax = if (query.isNull(columnIndexOrThrow5)) null else query.getString(columnIndexOrThrow5)
                referentRoomEntity = ReferentRoomEntity(referentUserId, email, name, phone, fax)
            }
            return referentRoomEntity
        } finally {
            // Cursor and query are released on every path. After release, this query object must
            // not be run again.
            query.close()
            mode.release()
        }
    }
}

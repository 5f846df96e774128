/*
 * Reads at most one referent row from a prepared query and maps it to a ReferentRoomEntity,
 * returning null when the cursor is empty. No transaction is opened here and there is no relation
 * to resolve. The cursor is closed and the query released whether mapping succeeds or throws.
 */
package app.dao

import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import app.content.ReferentRoomEntity
import java.util.concurrent.Callable

class FetchReferentCall(
    val dao: ReferentDaoImpl,
    val mode: RoomSQLiteQuery
) : Callable<ReferentRoomEntity?> {

    override fun call(): ReferentRoomEntity? {
        val query: Cursor = androidx.room.util.query(dao.__db, mode, false)
        try {
            val columnIndexOrThrow = getColumnIndexOrThrow(query, "referent_user_id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(query, "email")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(query, "name")
            val columnIndexOrThrow4 = getColumnIndexOrThrow(query, "phone")
            val columnIndexOrThrow5 = getColumnIndexOrThrow(query, "fax")
            var referentRoomEntity: ReferentRoomEntity? = null
            // Only the first row is mapped. Referent_user_id is read without a null check, while
            // email, name, phone and fax become null for NULL columns.
            if (query.moveToFirst()) {
                val referentUserId = query.getString(columnIndexOrThrow)
                val email = if (query.isNull(columnIndexOrThrow2)) null else query.getString(columnIndexOrThrow2)
                val name = if (query.isNull(columnIndexOrThrow3)) null else query.getString(columnIndexOrThrow3)
                val phone = if (query.isNull(columnIndexOrThrow4)) null else query.getString(columnIndexOrThrow4)
                val fax = if (query.isNull(columnIndexOrThrow5)) null else query.getString(columnIndexOrThrow5)
                referentRoomEntity = ReferentRoomEntity(referentUserId, email, name, phone, fax)
            }
            return referentRoomEntity
        } finally {
            query.close()
            mode.release()
        }
    }
}

/*
 * Implements ReferentDao over Room for the referent table. Each method builds a call object from
 * this DAO and runs it through CoroutinesRoom.execute: insert and delete pass true as the
 * transaction flag, and the lookup passes false plus a CancellationSignal. The insertion adapter
 * and the delete statement are created once per DAO instance and shared by every call.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import android.os.CancellationSignal
import app.content.ReferentRoomEntity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Room DAO implementation for [ReferentDao].
 */
class ReferentDaoImpl(
    val __db: RoomDatabase
) : ReferentDao {

    val __insertionAdapterOfReferentRoomEntity = ReferentInsertionAdapter(__db)

    /**
     * One statement object is reused across calls, and its single placeholder takes the user id.
     */
    val deleteQuery = ReferentDeleteQuery(__db)

    override suspend fun insert(referent: ReferentRoomEntity) {
        val task = InsertEntityCall(this, referent)
        // Runs in place when already inside an open transaction, otherwise on the database dispatcher.
        CoroutinesRoom.execute(__db, true, task)
    }

    override suspend fun findByUserId(userId: String): ReferentRoomEntity? {
        // acquire reserves one argument slot, and LIMIT 1 means at most one row is read even if
        // several rows share the user id.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM referent WHERE ? = referent_user_id LIMIT 1", 1)
        val bindings = statement
        // SQLite binding indexes start at 1.
        bindings.bindString(1, userId)
        // Handed to execute so the running query can be cancelled together with the calling
        // coroutine.
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            __db,
            false,
            cancellationSignal,
            FetchReferentCall(this, statement)
        )
    }

    override suspend fun deleteByUserId(userId: String) {
        val task = DeleteByKeyCall(this, userId)
        // Runs in place when already inside an open transaction, otherwise on the database dispatcher.
        CoroutinesRoom.execute(__db, true, task)
    }

    class ReferentDeleteQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM referent WHERE ? = referent_user_id"
    }

    class ReferentInsertionAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<ReferentRoomEntity>(database) {
        /**
         * INSERT OR REPLACE replaces a row that conflicts on a unique or primary key instead of
         * failing the insert.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `referent` (`referent_user_id`,`email`,`name`,`phone`,`fax`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement,
            value: ReferentRoomEntity
        ) {
            // Binding follows the column list. userId is always bound as a string, and each
            // nullable field binds NULL when it is null. For example, email null and name "A" bind
            // NULL at index 2 and "A" at index 3.
            statement.bindString(1, value.userId)

            val email = value.email
            if (email == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, email)
            }

            val name = value.name
            if (name == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, name)
            }

            val phone = value.phone
            if (phone == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, phone)
            }

            val fax = value.fax
            if (fax == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, fax)
            }
        }
    }
}

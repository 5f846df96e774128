/*
 * Implements PeakHourDao on Room. Both insert and upsert run PeakHourUpsertTask, which writes the
 * list through PeakHourInsertAdapter's INSERT OR REPLACE. Delete builds a DELETE with one
 * placeholder per id. Each write goes through CoroutinesRoom.execute, so callers suspend instead
 * of blocking.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.PeakHourRoomEntity
import java.util.concurrent.Callable

internal class PeakHourDaoImpl(
    val database: RoomDatabase
) : PeakHourDao {

    val insertAdapter = PeakHourInsertAdapter(database)

    /**
     * Runs the same task as upsertPeakHours, so rows with a conflicting key are replaced here as
     * well.
     */
    override suspend fun insertPeakHours(peakHours: ArrayList<PeakHourRoomEntity>) {
        CoroutinesRoom.execute(
            database,
            inTransaction = true,
            callable = PeakHourUpsertTask(
                dao = this,
                peakHours = peakHours
            )
        )
    }

    override suspend fun upsertPeakHours(peakHours: ArrayList<PeakHourRoomEntity>) {
        CoroutinesRoom.execute(
            database,
            inTransaction = true,
            callable = PeakHourUpsertTask(
                dao = this,
                peakHours = peakHours
            )
        )
    }

    override suspend fun deletePeakHourByIds(ids: List<String>) {
        // The statement text is built on each call. For ids "x" and "y" it becomes DELETE FROM
        // peak_hour WHERE id IN (?,?), with x bound at 1 and y at 2.
        CoroutinesRoom.execute(database, true, Callable {
            val _stringBuilder = StringBuilder()
            _stringBuilder.append("DELETE FROM peak_hour WHERE id IN (")
            appendPlaceholders(_stringBuilder, ids.size)
            _stringBuilder.append(")")
            val _stmt = database.compileStatement(_stringBuilder.toString())
            var _argIndex = 1
            for (_item in ids) {
                _stmt.bindString(_argIndex, _item)
                _argIndex++
            }
            // The delete runs in its own transaction, which is committed only if
            // executeUpdateDelete does not throw.
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    class PeakHourInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<PeakHourRoomEntity>(database) {

        /**
         * Column order fixes the bind indexes: id at 1, login_configuration_account_id at 2. A row
         * that conflicts with an existing one replaces it.
         */
        public override fun createQuery(): String = "INSERT OR REPLACE INTO `peak_hour` " +
                "(`id`,`login_configuration_account_id`) VALUES (?,?)"

        public override fun bind(
            statement: SupportSQLiteStatement,
            entity: PeakHourRoomEntity
        ) {
            statement.bindString(
                index = 1,
                value = entity.id
            )
            statement.bindString(
                index = 2,
                value = entity.loginConfigurationAccountId
            )
        }
    }
}

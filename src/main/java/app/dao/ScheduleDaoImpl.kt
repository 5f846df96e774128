/*
 * Backs ScheduleDao with Room. Writes and deletes are packaged as callables and handed to
 * CoroutinesRoom with the transaction flag set. observeAll wraps a query callable in a Flow that
 * re-runs when the schedule table changes. The nested adapter converts start and end times to
 * epoch seconds on write, the reverse of what ScheduleQueryCallable does on read.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.ScheduleRoomEntity
import app.util2.DateTimeConverters
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow

class ScheduleDaoImpl(val database: RoomDatabase) : ScheduleDao {

    val converters = DateTimeConverters()

    /**
     * Shared with ScheduleInsertCallable, which calls it inside its own transaction.
     */
    val insertionAdapter = ScheduleInsertionAdapter(database, converters)

    override suspend fun insert(schedules: ArrayList<ScheduleRoomEntity>) {
        val callable = ScheduleInsertCallable(this, schedules)
        val database = database
        // Runs inline when already inside a transaction, otherwise switches to the database's dispatcher.
        CoroutinesRoom.execute(database, true, callable)
    }

    /**
     * Each emission is a fresh list of every row. Room re-runs the callable whenever the schedule
     * table is invalidated, and the query goes back to the pool through the callable's finalize
     * rather than here.
     */
    override fun observeAll(): Flow<ArrayList<ScheduleRoomEntity>> {
        val queryPool = RoomSQLiteQuery.queryPool
        val sql = "SELECT * FROM schedule"
        val _statement = RoomSQLiteQuery.acquire(sql, 0)
        val tableNames = arrayOf("schedule")
        val callable = ScheduleQueryCallable(this, _statement)
        // The false flag means reads run without a transaction.
        return CoroutinesRoom.createFlow(database, false, tableNames, callable)
    }

    /**
     * Keeps only the schedules whose id is listed; an empty list deletes them all, as traced in
     * ScheduleDeleteExceptCallable.
     */
    override suspend fun deleteExcept(ids: ArrayList<String>) {
        val callable = ScheduleDeleteExceptCallable(this, ids)
        val database = database
        CoroutinesRoom.execute(database, true, callable)
    }

    /**
     * Deletes the listed ids, the inverse of deleteExcept; an empty list yields IN (), which
     * matches nothing.
     */
    override suspend fun deleteScheduleByIds(ids: List<String>) {
        CoroutinesRoom.execute(database, true, Callable {
            val _stringBuilder = StringBuilder()
            _stringBuilder.append("DELETE FROM schedule WHERE id IN (")
            // For two ids the SQL becomes DELETE FROM schedule WHERE id IN (?,?), bound to slots 1
            // and 2 in list order.
            appendPlaceholders(_stringBuilder, ids.size)
            _stringBuilder.append(")")
            val _stmt = database.compileStatement(_stringBuilder.toString())
            var _argIndex = 1
            for (_item in ids) {
                _stmt.bindString(_argIndex, _item)
                _argIndex++
            }
            // The statement is compiled before the transaction opens; only the delete runs inside
            // it, and the delete is rolled back if it throws.
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Writes id, account id, start and end; the times go through the epoch-seconds converter, and
     * a null conversion result becomes SQL NULL.
     */
    class ScheduleInsertionAdapter(database: RoomDatabase, val converters: DateTimeConverters) : EntityInsertionAdapter<ScheduleRoomEntity>(database) {

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `schedule` (`id`,`login_configuration_account_id`,`start`,`end`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ScheduleRoomEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.loginConfigurationAccountId)
            // ScheduleQueryCallable throws when it reads a NULL start or end, so rows meant to be
            // read back need both times set.
            val _tmp: Long? = DateTimeConverters.toEpochSeconds(entity.start)
            if (_tmp == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, _tmp)
            }
            val _tmp_1: Long? = DateTimeConverters.toEpochSeconds(entity.end)
            if (_tmp_1 == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4, _tmp_1)
            }
        }
    }
}

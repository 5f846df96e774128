/*
 * Deletes every schedule row whose id is not in the given list, in its own transaction. With ids a
 * and b the SQL is DELETE FROM schedule WHERE id NOT IN (?,?), bound to slots 1 and 2 in order. An
 * empty list leaves NOT IN (), which deletes all rows.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class ScheduleDeleteExceptCallable(
    val dao: ScheduleDaoImpl,
    val ids: ArrayList<String>,
) : Callable<Unit> {
    override fun call() {
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM schedule WHERE id NOT IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = dao.database.compileStatement(_sql)
        var _argIndex: Int = 1
        for (_item: String in ids) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _db: RoomDatabase = dao.database
        // An exception from the delete skips setTransactionSuccessful, so endTransaction rolls the
        // delete back.
        _db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            _db.setTransactionSuccessful()
        } finally {
            _db.endTransaction()
        }
    }
}

/*
 * Deletes the warning-message cross-reference rows of one resource whose message id is absent from
 * a given list, keeping only the listed links. The SQL is built for the list size, bound, and run
 * in its own transaction.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import app.booking2.WarningMessageId
import java.util.concurrent.Callable

class DeleteExceptCallable(
    val warningMessageIds: ArrayList<WarningMessageId>,
    val dao: ResourcesWarningMessageCrossRefDaoImpl,
    val resourcesId: Int,
) : Callable<Unit> {
    override fun call() {
        // With three ids the finished SQL is DELETE FROM resources_warning_message_cross_ref WHERE
        // warning_message_id NOT IN (?,?,?) AND resources_id = ?, which gives four placeholders.
        val stringBuilder = StringBuilder("DELETE FROM resources_warning_message_cross_ref WHERE warning_message_id NOT IN (")
        val _inputSize: Int = warningMessageIds.size
        // An empty list leaves NOT IN (), which SQLite treats as true, so every row of that
        // resource is deleted.
        appendPlaceholders(stringBuilder, _inputSize)
        stringBuilder.append(")")
        stringBuilder.append(" AND ")
        stringBuilder.append("resources_id = ")
        stringBuilder.append("?")
        val _sql: String = stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = dao.database.compileStatement(_sql)
        var _argIndex: Int = 1
        for (_item: WarningMessageId in warningMessageIds) {
            _stmt.bindLong(_argIndex, _item.value.toLong())
            _argIndex++
        }
        // The resource id always takes the slot after the last message id, for example slot 4 when
        // there are three ids.
        _argIndex = 1 + _inputSize
        _stmt.bindLong(_argIndex, resourcesId.toLong())
        val _db: RoomDatabase = dao.database
        // Because endTransaction sits in finally, the delete is rolled back if it throws before
        // setTransactionSuccessful.
        _db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            _db.setTransactionSuccessful()
        } finally {
            _db.endTransaction()
        }
    }
}

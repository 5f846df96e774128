/*
 * Stores option rows for TwsOptionDao. insertOptions hands the list to CoroutinesRoom.execute, and
 * the insertion adapter writes every entity into tws_option within one transaction. Each entity's
 * inline-class fields are unwrapped to their raw values before binding.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.TwsOptionEntity
import java.util.concurrent.Callable

/**
 * Room DAO for tws_option rows. A row whose id already exists is replaced.
 */
class TwsOptionDaoImpl(
    val __db: RoomDatabase
) : TwsOptionDao {

    val __insertionAdapterOfTwsOptionEntity = TwsOptionInsertionAdapter(__db)

    override suspend fun insertOptions(options: List<TwsOptionEntity>) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfTwsOptionEntity.insert(options)
                // If any row fails, this line is skipped and endTransaction rolls back the whole
                // list, so a partial batch is never committed.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    class TwsOptionInsertionAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<TwsOptionEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tws_option` (`tws_option_id`,`tag`,`label`,`info`,`price`) VALUES (?,?,?,?,?)"

        /**
         * Binds in the column order of createQuery. id and label are bound directly, while tag,
         * info and price get bindNull when they are absent.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: TwsOptionEntity) {
            statement.bindString(1, entity.id.value)
            val tag = entity.tag
            if (tag == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, tag.value)
            }
            statement.bindString(3, entity.label)
            val info = entity.info
            if (info == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, info)
            }
            val price = entity.price
            if (price == null) {
                statement.bindNull(5)
            } else {
                // price is stored as a REAL: its wrapped value is converted to Double before
                // binding.
                statement.bindDouble(5, price.value.toDouble())
            }
        }
    }
}

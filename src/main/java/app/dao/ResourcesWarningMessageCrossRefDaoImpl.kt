/*
 * Implements WarningFollowDao for the table that links resources to warning messages. Inserts run
 * synchronously on the caller's thread inside a transaction. The suspending method delegates to
 * DeleteExceptCallable, which removes the resource's links that are not in a given list. The
 * nested adapter and delete statement each compile their SQL against the same database.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.booking2.WarningMessageId
import app.content.ResourcesCrossRefRoomEntity
import kotlin.coroutines.coroutineContext

class ResourcesWarningMessageCrossRefDaoImpl(
    val database: RoomDatabase,
) : WarningFollowDao {

    val insertionAdapter = ResourcesWarningMessageCrossRefInsertionAdapter(database)

    init {
        ResourcesWarningMessageCrossRefDeleteAllQuery(database)
    }

    /**
     * Blocking call: Room's assertion rejects calls made from inside a suspending transaction, and
     * either the whole list is inserted or none of it is.
     */
    override fun insertWarningFollows(list: ArrayList<ResourcesCrossRefRoomEntity>) {
        val database = database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(list)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns nothing; it deletes the resource's cross-refs whose message id is not in list, as
     * traced in DeleteExceptCallable.
     */
    override suspend fun getWarningFollowsByResourcesId(
        resourcesId: Int,
        list: ArrayList<WarningMessageId>,
    ) {
        val callable = DeleteExceptCallable(list, this, resourcesId)
        val database = database
        // Runs inline when already inside a transaction, otherwise switches to the database's dispatcher.
        CoroutinesRoom.execute(database, true, callable)
    }

    class ResourcesWarningMessageCrossRefInsertionAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<ResourcesCrossRefRoomEntity>(database) {

        /**
         * OR REPLACE turns a unique-key clash into a replacement instead of an error.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `resources_warning_message_cross_ref` (`resources_id`,`warning_message_id`) VALUES (?,?)"

        /**
         * Both ids are widened to Long for binding, in the order of the column list.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: ResourcesCrossRefRoomEntity) {
            statement.bindLong(1, entity.resourcesId.value.toLong())
            statement.bindLong(2, entity.warningId.toLong())
        }
    }

    /**
     * SharedSQLiteStatement compiles this table-wide delete once and lends it out through acquire
     * and release.
     */
    class ResourcesWarningMessageCrossRefDeleteAllQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String =
            "DELETE FROM resources_warning_message_cross_ref"
    }
}

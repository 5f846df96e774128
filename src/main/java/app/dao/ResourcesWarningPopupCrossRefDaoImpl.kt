/*
 * Writes resource-to-warning-popup links on the calling thread. insertCrossRefs first lets Room
 * check that it is not inside a suspending transaction, then wraps the adapter's batch insert in a
 * transaction. The nested statement classes supply the insert SQL and the table-wide delete SQL.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.ResourcesWarningPopupCrossRefRoomEntity

class ResourcesWarningPopupCrossRefDaoImpl(
    val database: RoomDatabase,
) : ResourcesWarningPopupCrossRefDao {

    val insertionAdapter = ResourcesWarningPopupCrossRefInsertionAdapter(database)

    init {
        ResourcesWarningPopupCrossRefDeleteAllQuery(database)
    }

    /**
     * Commits only if every element inserts; an exception skips setTransactionSuccessful, so
     * endTransaction rolls the whole batch back.
     */
    override fun insertCrossRefs(resourcesWarningPopupCrossRefs: ArrayList<ResourcesWarningPopupCrossRefRoomEntity>) {
        val database = database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(resourcesWarningPopupCrossRefs)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    class ResourcesWarningPopupCrossRefInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<ResourcesWarningPopupCrossRefRoomEntity>(database) {

        /**
         * A pair that clashes with an existing unique key replaces that row.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `resources_warning_popup_cross_ref` (`resources_id`,`warning_popup_id`) VALUES (?,?)"

        /**
         * Column 1 takes the wrapped resources id and column 2 the popup id, both as Long.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: ResourcesWarningPopupCrossRefRoomEntity) {
            statement.bindLong(1, entity.resourcesId.value.toLong())
            statement.bindLong(2, entity.warningPopupId.toLong())
        }
    }

    /**
     * Holds the delete-everything SQL for this table as a reusable shared statement.
     */
    class ResourcesWarningPopupCrossRefDeleteAllQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String =
            "DELETE FROM resources_warning_popup_cross_ref"
    }
}

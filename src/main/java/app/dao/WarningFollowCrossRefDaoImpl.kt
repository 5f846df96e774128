/*
 * Writes resource-to-warning-follow cross-ref rows, each with a position, through a Room insertion
 * adapter that is built once at construction. Each call to insertWarningFollowCrossRefs inserts
 * the whole list in one blocking transaction.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.ResourcesWarningFollowCrossRefRoomEntity

internal class WarningFollowCrossRefDaoImpl(
    val database: RoomDatabase
) : WarningFollowCrossRefWriter {
    /**
     * Assigned in the init block below and reused for every insert call.
     */
    private val insertionAdapter: EntityInsertionAdapter<ResourcesWarningFollowCrossRefRoomEntity>
    /**
     * The list commits together or not at all: if insert throws, endTransaction runs without
     * setTransactionSuccessful and rolls the batch back.
     */
    override fun insertWarningFollowCrossRefs(resourcesWarningFollowCrossRefs: ArrayList<ResourcesWarningFollowCrossRefRoomEntity>) {
        // Room's check that this blocking method is not called from inside a suspending
        // (coroutine) transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(resourcesWarningFollowCrossRefs)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    //region Internal
    private class WarningFollowCrossRefInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<ResourcesWarningFollowCrossRefRoomEntity>(database) {

        /**
         * OR REPLACE makes a row that clashes with an existing one on a unique or primary key
         * replace it instead of aborting the batch.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `resources_warning_follow_cross_ref` (`resources_id`,`warning_follow_id`,`warning_follow_position`) VALUES (?,?,?)"

        override fun bind(
            statement: SupportSQLiteStatement,
            entity: ResourcesWarningFollowCrossRefRoomEntity
        ) {
            // Slots follow the column order in createQuery; both ids are unwrapped from their
            // value wrappers.
            statement.bindLong(1, entity.resourcesId.value.toLong())
            statement.bindLong(2, entity.warningFollowId.value.toLong())
            // Slot 3 stores the follow's position for this resource as a plain integer.
            statement.bindLong(3, entity.warningFollowPosition.toLong())
        }
    }

    private class WarningFollowCrossRefDeleteQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String = "DELETE FROM resources_warning_follow_cross_ref"
    }

    //endregion Internal

    init {
        insertionAdapter = WarningFollowCrossRefInsertAdapter(database)
        WarningFollowCrossRefDeleteQuery(database)
    }
}

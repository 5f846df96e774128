/*
 * Writes resource-to-service-level cross-ref rows through a Room insertion adapter that is built
 * once at construction. Each call to insertServiceLevelCrossRefs inserts the whole list in one
 * blocking transaction.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.ResourcesServiceLevelCrossRefRoomEntity

internal class ServiceLevelCrossRefDaoImpl(
    val database: RoomDatabase
) : ServiceLevelCrossRefWriter {
    /**
     * Set in the init block below; it binds one row per entity into the same prepared INSERT.
     */
    private val insertionAdapter: EntityInsertionAdapter<ResourcesServiceLevelCrossRefRoomEntity>
    /**
     * The list commits together or not at all: if insert throws, endTransaction runs without
     * setTransactionSuccessful and rolls the batch back.
     */
    override fun insertServiceLevelCrossRefs(resourcesServiceLevelCrossRefs: ArrayList<ResourcesServiceLevelCrossRefRoomEntity>) {
        // Room's check that this blocking method is not called from inside a suspending
        // (coroutine) transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(resourcesServiceLevelCrossRefs)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    //region Internal
    private class ServiceLevelCrossRefInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<ResourcesServiceLevelCrossRefRoomEntity>(database) {

        /**
         * OR REPLACE makes a row that clashes with an existing one on a unique or primary key
         * replace it instead of failing the batch.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `resources_service_level_cross_ref` (`resources_id`,`service_level_id`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ResourcesServiceLevelCrossRefRoomEntity) {
            statement.bindLong(1, entity.resourcesId.value.toLong())
            // Placeholders are 1-based and follow the column order in createQuery; resourcesId is
            // unwrapped from its value wrapper before binding.
            statement.bindLong(2, entity.serviceLevelId.toLong())
        }
    }

    private class ServiceLevelCrossRefDeleteQuery(
            database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String = "DELETE FROM resources_service_level_cross_ref"
    }

    //endregion Internal

    init {
        insertionAdapter = ServiceLevelCrossRefInsertAdapter(database)
        ServiceLevelCrossRefDeleteQuery(database)
    }
}

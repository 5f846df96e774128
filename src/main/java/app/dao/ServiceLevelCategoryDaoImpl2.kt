/*
 * Room-backed WarningPopupDeleteDao over the service_level_category table. deleteExcept hands the
 * list to CategoryListInsertCallable, which runs this class's insertion adapter in a transaction.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.ServiceLevelCategoryRoomEntity

@Suppress("ktlint:standard:function-naming", "unused")
class ServiceLevelCategoryDaoImpl2(
    val __db: RoomDatabase,
) : WarningPopupDeleteDao {
    val __insertionAdapterOfServiceLevelCategoryRoomEntity: EntityInsertionAdapter<ServiceLevelCategoryRoomEntity> =
        object : EntityInsertionAdapter<ServiceLevelCategoryRoomEntity>(__db) {
            // When a category clashes on a unique key, OR REPLACE swaps the old row for the new
            // one instead of failing.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `service_level_category` (`service_level_category_id`,`title`) VALUES (?,?)"

            override fun bind(
                statement: SupportSQLiteStatement,
                entity: ServiceLevelCategoryRoomEntity,
            ) {
                statement.bindLong(1, entity.id.value.toLong())
                statement.bindString(2, entity.title)
            }
        }

    /**
     * Deletes every row of service_level_category, with no WHERE clause. SharedSQLiteStatement
     * compiles it once and lets callers reuse it.
     */
    private val __preparedStmtOfDeleteAllServiceLevelCategories: SharedSQLiteStatement =
        object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM service_level_category"
        }

    /**
     * Runs CategoryListInsertCallable as a write transaction, so the only statement issued is the
     * INSERT OR REPLACE. Categories absent from the list stay in the table.
     */
    override suspend fun deleteExcept(
        categories: ArrayList<ServiceLevelCategoryRoomEntity>,
    ) = CoroutinesRoom.execute(
        __db,
        true,
        CategoryListInsertCallable(this, categories),
    )
}

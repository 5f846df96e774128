/*
 * Implements ServiceLevelCategoryDao on a RoomDatabase for the
 * resources_service_level_category_cross_ref table, which links a resources id to a service level
 * category id with an order index. Inserts go through an INSERT OR REPLACE adapter inside a
 * blocking transaction. Replacement runs as a suspend transaction through CoroutinesRoom.
 * Observation returns a Flow that re-runs the ordered category id query whenever the cross-ref
 * table or the resources table changes.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import android.database.Cursor
import app.booking2.ServiceLevelCategoryId
import app.content.ResourcesServiceLevelCategoryCrossRefRoomEntity
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow

internal class ServiceLevelCategoryDaoImpl(
  __db: RoomDatabase,
) : ServiceLevelCategoryDao {
  private val __crossRefInsertAdapter_1: CrossRefInsertAdapter

  val database: RoomDatabase

  init {
    this.database = __db
    // One insert adapter is created for each DAO and reused by every insertCrossRefs call.
    this.__crossRefInsertAdapter_1 = CrossRefInsertAdapter(__db)
    CrossRefDeleteQuery(__db)
  }

  /**
   * Blocking. The whole list is written between beginTransaction() and setTransactionSuccessful(), and endTransaction() runs even if an insert
   * throws.
   */
  override fun insertCrossRefs(resourcesWarningFollowCrossRefs: ArrayList<ResourcesServiceLevelCategoryCrossRefRoomEntity>) {
    // Room's check that this blocking method is not called from inside a coroutine transaction.
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      __crossRefInsertAdapter_1.insert(resourcesWarningFollowCrossRefs)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  override suspend fun replaceInTransaction(resourcesId: Int, crossRefIds: ArrayList<ServiceLevelCategoryId>) {
    val _callable = ServiceLevelCategoryCrossRefDeleter(crossRefIds, this, resourcesId)
    // Inside an already open transaction the work runs in place, otherwise on the transaction dispatcher
    CoroutinesRoom.execute(database, true, _callable)
  }

  override fun observeCategoryIds(): Flow<List<Long>> {
    // Category ids come back sorted by their order index for the one resources row the subquery
    // picks. Because of LIMIT 1, a tag shared by several resources rows uses only one of them.
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(
            "SELECT service_level_category_id\n         FROM resources_service_level_category_cross_ref WHERE resources_id\n         IN(\n         SELECT resources_id FROM resources\n         WHERE category_tag = ? LIMIT 1\n         )\n         ORDER BY service_level_category_order_index", 1)
    // The single placeholder is bound to a fixed tag, so the Flow never follows any other
    // category.
    _statement.bindString(1, "GP")
    // false means the query is not wrapped in a transaction. Both table names are watched, so a
    // write to either one re-runs call() and emits a fresh list.
    return CoroutinesRoom.createFlow(database, false, arrayOf("resources_service_level_category_cross_ref",
        "resources"), object : Callable<List<Long>> {
      public override fun call(): List<Long> {
        val _cursor: Cursor = androidx.room.util.query(database, _statement, false)
        try {
          val _result: MutableList<Long> = ArrayList()
          // Reads column 0 of each row. An empty result emits an empty list, not null.
          while (_cursor.moveToNext()) {
            val _item: Long
            _item = _cursor.getLong(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement is released only when this callable is collected, so every re-run of the
      // Flow reuses it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  internal class CrossRefInsertAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<Any?>(database) {
    public override fun createQuery(): String {
      // With OR REPLACE, a row that conflicts on a key or unique constraint replaces the stored
      // row instead of failing the batch.
      val _sql: String =
          "INSERT OR REPLACE INTO `resources_service_level_category_cross_ref` (`resources_id`,`service_level_category_id`,`service_level_category_order_index`) VALUES (?,?,?)"
      return _sql
    }

    public override fun bind(statement: SupportSQLiteStatement, `value`: Any?) {
      // A plain cast, so an element of any other type throws ClassCastException. The three bind
      // positions match the column order in createQuery(), with the value classes unwrapped and
      // widened to Long.
      val entity: ResourcesServiceLevelCategoryCrossRefRoomEntity =
          `value` as ResourcesServiceLevelCategoryCrossRefRoomEntity
      statement.bindLong(1, entity.resourcesId.value.toLong())
      statement.bindLong(2, entity.serviceLevelCategoryId.value.toLong())
      statement.bindLong(3, entity.serviceLevelOrderIndex.toLong())
    }
  }

  internal class CrossRefDeleteQuery(
    database: RoomDatabase,
  ) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String {
      // There is no WHERE clause, so when executed it empties the table for every resources id.
      val _query: String = """
          |DELETE FROM resources_service_level_category_cross_ref
          """.trimMargin()
      return _query
    }
  }
}

package app.dao

import N2.k_2
import N2.s_2
import N2.v_2
import N2.x_2
import P2.b_2
import S2.f_2
import android.database.Cursor
import app.content.ResourcesServiceLevelCategoryCrossRefRoomEntity
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow

internal class ServiceLevelCategoryDaoImpl(
  __db: s_2,
) : ServiceLevelCategoryDao {
  private val __crossRefInsertAdapter_1: CrossRefInsertAdapter

  private val `__db_2`: s_2

  init {
    this.`__db_2` = __db
    this.__crossRefInsertAdapter_1 = CrossRefInsertAdapter(__db)
    CrossRefDeleteQuery(__db)
  }

  /**
   * Blocking. The whole list is written between c() and r(), and m() runs even if an insert
   * throws.
   */
  override fun insertCrossRefs(resourcesWarningFollowCrossRefs: ArrayList<ResourcesServiceLevelCategoryCrossRefRoomEntity>) {
    __db_2.b()
    __db_2.c()
    try {
      __crossRefInsertAdapter_1.e(resourcesWarningFollowCrossRefs)
      __db_2.r()
    } finally {
      __db_2.m()
    }
  }

  override suspend fun replaceInTransaction(resourcesId: Int, crossRefIds: ArrayList<Long>) {
    val _callable = ReplaceCrossRefsCallable(crossRefIds, this, resourcesId)
    // Inside an already open transaction the work runs in place, otherwise on the transaction dispatcher
    if (__db_2.o() && __db_2.l()) {
      _callable.call()
    } else {
      coroutineContext[N2.y_2.a]
      Pi.f_2.e(N2.g_2.b(`__db_2`), N2.c_2(_callable, null))
    }
  }

  override fun observeCategoryIds(): Flow<List<Long>> {
    // The subquery takes at most one resources id for the tag. Only that row's cross-refs come
    // back, sorted by their order index.
    val _statement: v_2 =
        v_2.a_2.a(1,
            "SELECT service_level_category_id\n         FROM resources_service_level_category_cross_ref WHERE resources_id\n         IN(\n         SELECT resources_id FROM resources\n         WHERE category_tag = ? LIMIT 1\n         )\n         ORDER BY service_level_category_order_index")
    // The tag is bound as a parameter, not concatenated into the SQL.
    _statement.I(1, "GP")
    // This table list must stay in step with the tables the SQL reads.
    return Si.Y_2(N2.b_2(false, `__db_2`, arrayOf("resources_service_level_category_cross_ref",
        "resources"), object : Callable<List<Long>?> {
      public override fun call(): List<Long>? {
        val _cursor: Cursor = b_2.b(`__db_2`, _statement, false)
        try {
          // An empty cursor gives an empty list, never null.
          val _result: MutableList<Long> = ArrayList()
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

      protected fun finalize() {
        _statement.d()
      }
    }, null))
  }

  internal class CrossRefInsertAdapter(
    database: s_2,
  ) : k_2(database) {
    public override fun b(): String {
      // OR REPLACE makes a row that clashes on a key overwrite the stored row instead of failing
      // the insert.
      val _sql: String =
          "INSERT OR REPLACE INTO `resources_service_level_category_cross_ref` (`resources_id`,`service_level_category_id`,`service_level_category_order_index`) VALUES (?,?,?)"
      return _sql
    }

    public override fun d(statement: f_2, `value`: Any?) {
      val entity: ResourcesServiceLevelCategoryCrossRefRoomEntity =
          `value` as ResourcesServiceLevelCategoryCrossRefRoomEntity
      statement.y0(1, entity.resourcesId.toLong())
      statement.y0(2, entity.serviceLevelCategoryId)
      // This index is the sort key that observeCategoryIds orders by.
      statement.y0(3, entity.serviceLevelOrderIndex.toLong())
    }
  }

  internal class CrossRefDeleteQuery(
    database: s_2,
  ) : x_2(database) {
    /**
     * With no WHERE clause, this clears the cross-refs of every resources id, not just one.
     */
    public override fun b(): String {
      val _query: String = """
          |DELETE FROM resources_service_level_category_cross_ref
          """.trimMargin()
      return _query
    }
  }
}

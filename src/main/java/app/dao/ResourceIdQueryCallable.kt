/*
 * Runs a prepared Room query on the calling thread and turns column 0 of every row into a
 * ServiceLevelCategoryId, keeping cursor order.
 */
package app.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.booking2.ServiceLevelCategoryId
import java.util.concurrent.Callable

internal class ResourceIdQueryCallable(
    private val dao: ServiceLevelCategoryDaoImpl,
    private val statement: RoomSQLiteQuery
) : Callable<ArrayList<ServiceLevelCategoryId>> {

    @Throws(Exception::class)
    override fun call(): ArrayList<ServiceLevelCategoryId> {
        // use closes the cursor even when getInt throws, and the list is presized to the cursor's
        // row count.
        query(dao.database, statement, false, null).use { cursor ->
            val list = ArrayList<ServiceLevelCategoryId>(cursor.count)
            while (cursor.moveToNext()) {
                with(cursor) {
                    val id = getInt(0).let(::ServiceLevelCategoryId)
                    list.add(id)
                }
            }
            return list
        }
    }

    /**
     * Hands the query back to RoomSQLiteQuery's shared pool only when this object is finalized,
     * not at the end of call.
     */
    protected fun finalize() {
        statement.release()
    }
}

/*
 * Removes one resource's cross-ref rows whose service level category is not in a given list, in a
 * single transaction, so only the listed categories stay linked to that resource.
 */
package app.dao

import androidx.room.util.appendPlaceholders
import app.booking2.ServiceLevelCategoryId
import java.util.concurrent.Callable

internal class ServiceLevelCategoryCrossRefDeleter(
    private val serviceLevelCategoryIds: ArrayList<ServiceLevelCategoryId>,
    private val dao: ServiceLevelCategoryDaoImpl,
    private val resourcesId: Int
) : Callable<Unit> {

    override fun call() {
        val _stringBuilder = StringBuilder().apply { append("DELETE FROM resources_service_level_category_cross_ref WHERE service_level_category_id NOT IN (") }
        // An empty list gives NOT IN (), which SQLite accepts and treats as true for every row, so
        // all of that resource's rows are deleted.
        val _inputSize = serviceLevelCategoryIds.size
        // One placeholder per id: for ids [4, 7] and resourcesId 3 the SQL ends NOT IN (?,?) AND
        // resources_id = ?, and the binds below are 1→4, 2→7, 3→3.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") AND resources_id = ").append("?")
        val _sql = _stringBuilder.toString()
        val statement = dao.database.compileStatement(_sql)
        var index = 1

        for (category in serviceLevelCategoryIds) {
            statement.bindLong(index++, category.value.toLong())
        }

        // index now points just past the id placeholders, so the resource id always takes the last
        // slot.
        statement.bindLong(index, resourcesId.toLong())
        dao.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}

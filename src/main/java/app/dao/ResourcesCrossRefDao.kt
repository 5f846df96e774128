/*
 * Contract for a blocking bulk insert and a suspending, resource-keyed update of untyped item
 * lists.
 */
package app.dao

interface ResourcesCrossRefDao {

    fun insertAll(items: ArrayList<*>)

    suspend fun update(resourcesId: Int, items: ArrayList<*>)
}

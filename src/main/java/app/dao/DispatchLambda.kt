/*
 * Routes one callback by branch. Branch 0 casts the value to LongSparseArray and passes it to
 * ResourceDaoImpl.loadWarningPopups. Any other branch ignores the value and logs a fixed message.
 */
package app.dao

import androidx.collection.LongSparseArray

class DispatchLambda(
    val target: Any,
    val branch: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> (target as ResourceDaoImpl).loadWarningPopups(value as LongSparseArray<*>)
            else -> (target as DebugSettingsViewModel).logger.log("Database cleared.", null)
        }
    }
}

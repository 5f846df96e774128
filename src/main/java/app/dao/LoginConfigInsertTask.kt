/*
 * Inserts one login configuration row inside a database transaction. call() begins the
 * transaction, writes through the DAO's insert adapter, and marks success before ending.
 */
package app.dao

import app.content.LoginConfigurationRoomEntity
import java.util.concurrent.Callable

internal class LoginConfigInsertTask(
    private val dao: LoginConfigurationDaoImpl,
    private val configuration: LoginConfigurationRoomEntity
) : Callable<Unit> {

    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.insertAdapter.insert(
                configuration
            )
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}

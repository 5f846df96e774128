/*
 * Deletes one user's user_address rows whose id is not in the given list. The SQL is built per
 * call with one placeholder per id. The ids are bound in list order, the user id is bound last,
 * and the delete runs in a transaction that commits only when it succeeds.
 */
package app.dao

import androidx.room.util.appendPlaceholders
import app.booking2.AddressId
import java.util.concurrent.Callable

class DeleteAddressesExceptCall(
    val userAddress: ArrayList<AddressId>,
    val database: UserAddressDaoImpl,
    val personId: String
) : Callable<Unit> {

    override fun call() {
        val newStringBuilder = StringBuilder()
        newStringBuilder.append("DELETE FROM user_address WHERE tws_user_address_id NOT IN (")
        val size = userAddress.size
        appendPlaceholders(newStringBuilder, size)
        newStringBuilder.append(") AND user_id = ")
        newStringBuilder.append("?")
        val compileStatement = database.__db.compileStatement(newStringBuilder.toString())
        var i = 1
        for (addressId in userAddress) {
            // An id with a null value throws IllegalStateException before anything executes.
            val value = addressId.value
                ?: throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'AddressId' to a NOT NULL column.")
            compileStatement.bindString(i, value)
            i++
        }
        // Bind indexes start at 1, so with three ids the list fills indexes 1 to 3 and the user id
        // takes index 4, which is size + 1.
        compileStatement.bindString(size + 1, personId)
        database.__db.beginTransaction()
        try {
            compileStatement.executeUpdateDelete()
            database.__db.setTransactionSuccessful()
        } finally {
            database.__db.endTransaction()
        }
    }
}

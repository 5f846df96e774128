/*
 * Passes each value downstream as the user held by the connected state it is cast to.
 */
package app.repository

import app.booking2.ConnectionState
import app.booking2.User
import kotlinx.coroutines.flow.FlowCollector

class FieldExtractingCollector<T>(
    private val downstream: FlowCollector<User>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked at compile time because T is open, so any value that is not
        // ConnectionState.Connected fails here with ClassCastException and nothing is emitted.
        val user = (value as ConnectionState.Connected).user
        downstream.emit(user)
    }
}

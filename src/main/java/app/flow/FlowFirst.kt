/*
 * Suspending helpers that wait for the first state that is not Initializing and return its user.
 */
package app.flow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import app.booking2.ConnectionState
import app.booking2.User

suspend fun StateFlow<ConnectionState>.firstValueOrNull(): User? {
    val state = InitializedStateFlow(this)
    val loaded = ValueFlow(state)
    return ResultFlow(loaded).first()
        .getOrNull()
}

suspend fun StateFlow<ConnectionState>.firstValue(): User {
    val state = InitializedStateFlow(this)
    val loaded = LoadedFlow(state)
    // A Disconnected state makes this throw IllegalStateException instead of returning null.
    return loaded.first()
}

package app.flow

import Si.k0_2
import app.booking2.ConnectionState
import app.booking2.User

/**
 * Disconnected maps to a failed Result, which getOrNull turns into null.
 */
suspend fun firstValueOrNull(source: k0_2<ConnectionState>): User? {
    val state = InitializedStateFlow(source)
    val loaded = ValueFlow(state)
    return Wi.c_2.a(Wi.l_2.a(ResultFlow(loaded)))
        .getOrNull()
}

suspend fun firstValue(source: k0_2<ConnectionState>): User {
    val state = InitializedStateFlow(source)
    val loaded = LoadedFlow(state)
    return Wi.c_2.a(Wi.l_2.a(loaded))
}

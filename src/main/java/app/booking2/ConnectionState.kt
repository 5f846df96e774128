/*
 * A connection is disconnected, initializing, or connected with a User attached.
 */
package app.booking2

sealed class ConnectionState {
    data object Disconnected : ConnectionState()
    data object Initializing : ConnectionState()
    data class Connected(val user: User) : ConnectionState()
}

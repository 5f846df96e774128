/*
 * Maps a connection state to the connected user's id, or null when the state is not Connected or
 * has no user id.
 */
package app.login

import app.booking2.ConnectionState

class ConnectedUserExtractor : (ConnectionState) -> String? {
    override fun invoke(loginState: ConnectionState): String? {
        return (loginState as? ConnectionState.Connected)?.user?.id
    }
}

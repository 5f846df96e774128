package app.login

import app.booking2.ConnectionState
import app.login.config.Configuration

/**
 * Combines a connection state and a configuration into a pair.
 */
inline val Cat: (suspend (ConnectionState, Configuration) -> Pair<ConnectionState, Configuration>)
	/**
	 * Argument order is kept: connection state first, then configuration.
	 */
	inline get() = { a, b ->  a to b }

package app.login

import app.booking2.ConnectionState
import app.login.config.LoginConfiguration

/**
 * Combines a connection state and an optional login configuration into a pair.
 */
inline val NullableCat: (suspend (ConnectionState, LoginConfiguration?) -> Pair<ConnectionState, LoginConfiguration?>)
	/**
	 * A null configuration is kept in the pair, not filtered out.
	 */
	inline get() = { a, b -> a to b }

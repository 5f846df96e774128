package app.store

import kotlinx.coroutines.flow.MutableStateFlow
import app.booking2.ConnectionState

/**
 * store is built from ConnectionState.Initializing when each holder is constructed.
 */
class LazyHolder {
    val store = MutableStateFlow(ConnectionState.Initializing)
}

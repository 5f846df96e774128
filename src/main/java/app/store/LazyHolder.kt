package app.store

import kotlinx.coroutines.flow.MutableStateFlow
import app.booking2.ConnectionState

/**
 * flow starts at ConnectionState.Initializing when each holder is constructed.
 */
class LazyHolder {
    val flow = MutableStateFlow<ConnectionState>(ConnectionState.Initializing)
}

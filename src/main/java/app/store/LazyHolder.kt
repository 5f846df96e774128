package app.store

import Si.m0_2
import app.booking2.ConnectionState

/**
 * store is built from ConnectionState.Initializing when each holder is constructed.
 */
class LazyHolder {
    val store = m0_2.a(ConnectionState.Initializing)
}

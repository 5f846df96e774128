package app.repository

import app.booking2.User
import kotlinx.coroutines.flow.FlowCollector

// Forwards the first value of each pair
class FirstPairFilterFlow<T>(private val downstream: FlowCollector<User>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The second value is dropped; a non-Pair value or a first that is not a User fails with
        // ClassCastException.
        downstream.emit((value as Pair<*, *>).first as User)
    }
}

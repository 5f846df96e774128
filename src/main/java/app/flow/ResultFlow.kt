/*
 * Wraps each nullable user from ValueFlow in a Result, so a missing user travels as a failure
 * value instead of a null.
 */
package app.flow

import app.booking2.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFlow(private val upstream: ValueFlow) : Flow<Result<User>> {

    override suspend fun collect(collector: FlowCollector<Result<User>>) {
        upstream.collect(ResultCollector(collector))
    }

    private class ResultCollector(private val downstream: FlowCollector<Result<User>>) : FlowCollector<User?> {

        override suspend fun emit(value: User?) {
            // A null user becomes a failure that holds a NullPointerException, which is stored and
            // never thrown.
            val result = if (value != null) {
                Result.Companion.success(value)
            } else {
                Result.Companion.failure(NullPointerException())
            }
            downstream.emit(result)
        }
    }
}

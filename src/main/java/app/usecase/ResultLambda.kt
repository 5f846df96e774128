/*
 * Wraps a fixed Either and returns it on every call, whatever response is passed in.
 */
package app.usecase

import app.core.BaseError

class ResultLambda(val result: Either<BaseError, Any?>) {
    suspend operator fun invoke(resp: Any?): Either<BaseError, Any?> {
        return result
    }
}

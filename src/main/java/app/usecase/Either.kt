/*
 * Holds either a failure value or a success value, and lets callers branch on the two cases with
 * fold or take one side out as a nullable.
 */
package app.usecase

sealed class Either<out A, out B> {
    data class Failure<out L, out R>(val error: L) : Either<L, R>()
    data class Success<out L, out R>(val value: R) : Either<L, R>()

    suspend fun <C> foldSuspend(ifFailure: suspend (A) -> C, ifSuccess: suspend (B) -> C): C {
        return when (this) {
            is Failure -> ifFailure(error)
            is Success -> ifSuccess(value)
        }
    }

    fun <C> fold(ifFailure: (A) -> C, ifSuccess: (B) -> C): C {
        return when (this) {
            is Failure -> ifFailure(error)
            is Success -> ifSuccess(value)
        }
    }

    fun leftOrNull(): A? {
        return when (this) {
            is Failure -> error
            is Success -> null
        }
    }

    /**
     * A Failure is rebuilt rather than cast so that its success type becomes C, and transform runs
     * only on a Success.
     */
    fun <C> mapSuccess(transform: (B) -> C): Either<A, C> {
        return when (this) {
            is Failure -> Failure(error)
            is Success -> Success(transform(value))
        }
    }

    /**
     * Returns null both for a Failure and for a Success whose value is null, so null alone does
     * not tell the two cases apart.
     */
    fun rightOrNull(): B? {
        return when (this) {
            is Failure -> null
            is Success -> value
        }
    }

    fun getOrNull(): B? = rightOrNull()
}

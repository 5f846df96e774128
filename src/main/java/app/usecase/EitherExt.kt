/*
 * Adds a default-value getter and a suspending success hook to Either.
 */
package app.usecase

fun <A, B> Either<A, B>.getOrElse(defaultValue: B): B {
    return when (this) {
        is Either.Success -> this.value
        is Either.Failure -> defaultValue
    }
}

/**
 * Returns the same instance for chaining, and a Failure passes through without calling function.
 */
suspend fun <A, B> Either<A, B>.onSuccessSuspend(function: suspend (B) -> Unit): Either<A, B> {
    if (this is Either.Success) {
        function(value)
    }
    return this
}

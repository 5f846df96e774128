package app.tasks2

import app.core.BaseError
import app.usecase.Either

/**
 * Throws IllegalStateException whenever rightOrNull() yields null, quoting leftOrNull() in the message.
 */
fun <ResultT> Either<BaseError, ResultT>.getResultOrThrow(): ResultT =
    rightOrNull() ?: throw IllegalStateException("This result cannot be in error at this state : ${leftOrNull()}")

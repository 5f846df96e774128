package app.tasks2

import app.core.BaseError
import app.usecase.Either

/**
 * Throws IllegalStateException whenever orNull() yields null, quoting orError() in the message.
 */
inline val <ResultT> Either<out BaseError, out ResultT>.result: ResultT
    get() =  orNull() ?: throw IllegalStateException("This result cannot be in error at this state : ${orError()}")

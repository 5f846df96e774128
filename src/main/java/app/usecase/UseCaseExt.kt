/*
 * Shortcut for use cases that take no parameters: it starts them in scope with Unit as the
 * argument.
 */
package app.usecase

import app.core.BaseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun <R> UseCase<Unit, R>.executeIn(scope: CoroutineScope): Deferred<Either<BaseError, R>> {
    return executeAsync(scope, Unit)
}

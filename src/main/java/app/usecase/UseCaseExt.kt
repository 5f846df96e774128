package app.usecase

import app.core.BaseError
import app.paging.PagingScope
import kotlinx.coroutines.Deferred

/**
 * Shorthand for use cases that take no parameters; passes Unit as params.
 */
fun <R> UseCase<Unit, R>.executeIn(scope: PagingScope): Deferred<Either<BaseError, R>> {
    return executeAsync(scope, Unit)
}

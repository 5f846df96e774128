package app.repository2

import app.di.pairs.RunRepositoryContinuation
import app.di.pairs.ShouldShowContinuation

/**
 * runRepository and shouldShow take continuations; load and refresh suspend.
 */
interface CoffeeRepository {
    suspend fun loadCoffee(): Any?

    fun runRepository(param1: RunRepositoryContinuation): Any?

    fun shouldShow(param1: ShouldShowContinuation): Any?

    suspend fun refreshCoffee(): Any?
}

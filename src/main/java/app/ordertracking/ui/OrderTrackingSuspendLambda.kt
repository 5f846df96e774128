package app.ordertracking.ui

import O.T2_2

/**
 * Suspends until interactor.b() completes; any exception from it reaches the caller.
 */
suspend fun OrderTrackingSuspendLambda(interactor: T2_2) {
    interactor.b()
}

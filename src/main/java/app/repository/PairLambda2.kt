/*
 * Pairs taxi radar parameters with the user from a connected state, dropping the rest of that
 * state.
 */
package app.repository

import app.booking2.ConnectionState
import app.booking2.User
import app.di.services.TaxiRadarParams

class PairLambda2{
    suspend operator fun invoke(params: TaxiRadarParams, connected: ConnectionState.Connected): Pair<TaxiRadarParams, User> {
        return Pair(params, connected.user)
    }
}

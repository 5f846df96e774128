/*
 * Contract for the connect feature. Adaptation, availability, night-cab status and refresh take an
 * explicit continuation parameter and return Any?, while connect and loadConnect suspend.
 * stateFlow returns an l0_2 and zoneCodeEmitter a ZoneCodeEmitter.
 */
package app.repository2

import app.adaptation.AdaptationCheckContinuation
import app.di.providers6.CheckConnectAvailabilityContinuation
import app.di.providers6.GetNightCabStatusContinuation
import app.di.providers6.RefreshConnectContinuation
import app.repository.ZoneCodeEmitter
import Si.l0_2

interface ConnectRepository {
    fun checkAdaptation(param1: app.booking2.User, param2: String, param3: AdaptationCheckContinuation): Any?

    fun checkAvailability(param1: app.booking2.User, param2: app.booking2.Coordinates, param3: CheckConnectAvailabilityContinuation): Any?

    suspend fun connect(param1: app.booking2.ConnectOrder): Any?

    suspend fun loadConnect(): Any?

    fun nightCabStatus(param1: GetNightCabStatusContinuation): Any?

    fun refreshConnect(param1: RefreshConnectContinuation): Any?

    fun stateFlow(): l0_2

    fun zoneCodeEmitter(): ZoneCodeEmitter
}

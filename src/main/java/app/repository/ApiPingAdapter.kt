/*
 * Implements PingRepository by passing every sendPing call straight to PingService.ping.
 */
package app.repository

import app.network.api.PingService
import app.repository2.PingRepository

internal class ApiPingAdapter constructor(
    private val apiPing: PingService,
) : PingRepository {
    override suspend fun sendPing() {
        apiPing.ping()
    }
}

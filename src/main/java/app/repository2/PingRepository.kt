/*
 * One suspend call that sends a ping and returns nothing.
 */
package app.repository2

interface PingRepository {
    suspend fun sendPing()
}

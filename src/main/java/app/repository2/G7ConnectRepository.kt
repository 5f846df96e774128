/*
 * A contract for G7 Connect: an Int StateFlow, the radius that triggers a refresh, per-user
 * availability and adaptation checks, the tutorial flag, and the refresh itself.
 */
package app.repository2

import app.booking2.Coordinates
import app.booking2.Radius
import app.booking2.User
import kotlinx.coroutines.flow.StateFlow

interface G7ConnectRepository {
    fun refreshCounterFlow(): StateFlow<Int>

    suspend fun getRefreshDistanceTrigger(): Radius

    suspend fun isAvailable(user: User, location: Coordinates): Boolean

    suspend fun shouldShowG7ConnectTutorial(): Boolean

    suspend fun refresh()

    suspend fun isAdapted(user: User, taxiCode: String): Boolean
}

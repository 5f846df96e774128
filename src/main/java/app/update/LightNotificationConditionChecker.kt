/*
 * Decides whether a priority-1 update may prompt the user, based on the recent sessions and the
 * last flexible-update warning in SessionStore.
 */
package app.update

import app.session.SessionId
import app.session.SessionStore
import kotlinx.coroutines.withContext

class LightNotificationConditionChecker(
    private val sessionInfoHolder: SessionStore
) {
    suspend fun shouldShowLightNotification(): Boolean {
        val lastWarnedTime = sessionInfoHolder.getLastFlexibleUpdateWarnedTime()

        return withContext(sessionInfoHolder.ioContext) {
            val recentSessions = sessionInfoHolder.readRecentSessions()
            when {
                // Fewer than three sessions always gives false. Otherwise, a recorded warning
                // blocks the prompt while its session is still among the recent ones, and having
                // no warning allows it.
                recentSessions.size < 3 -> false
                lastWarnedTime != null -> {
                    val lastSessionId = SessionId(lastWarnedTime.startedAt)
                    !recentSessions.contains(lastSessionId)
                }
                else -> true
            }
        }
    }
}

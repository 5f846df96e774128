package sync

import app.booking2.User

/**
 * The user whose login needs a minimal data synchronization, and the connected user's id when the
 * login succeeded.
 */
data class MinimalDataSynchronizationParams(
    val user: User,
    val userId: String?,
)

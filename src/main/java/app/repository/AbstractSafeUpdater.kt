package app.repository

import app.booking2.User
import app.logging.Logger2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class AbstractSafeUpdater(
    private val logger: Logger2,
) {

    private val mutex = Mutex()

    suspend fun runUpdate(
        user: User,
        name: String,
    ) {
        // If an update already holds the mutex, the call is logged and returns without running
        // performUpdate.
        if (mutex.isLocked) {
            val message = "$name is already under update. Skipping."
            this@AbstractSafeUpdater.logger.debug(message)
            // It returns once the running update has stored its data, as a caller that syncs expects.
            mutex.withLock { }
            return
        }
        mutex.withLock {
            performUpdate(user)
        }
    }

    abstract suspend fun performUpdate(user: User)
}

package app.repository2

import app.kiosk.SyncWork

/**
 * sync takes a user, a string and a SyncWork lambda, like KioskRepository.syncWork.
 */
interface MusicRepository {
    suspend fun loadMusic(): Any?

    fun sync(param1: app.booking2.User, param2: String, param3: SyncWork.SyncWorkLambda): Any?
}

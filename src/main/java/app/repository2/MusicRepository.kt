/*
 * Reads whether music is enabled and saves a music reference for a user.
 */
package app.repository2

import app.booking2.User

interface MusicRepository {
    suspend fun isMusicEnabled(): Boolean

    suspend fun updateMusicPreference(user: User, reference: String)
}

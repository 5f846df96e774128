package app.dao

import app.content.TwsOptionEntity

/**
 * Writes tws_option rows. Callers must call this from a coroutine.
 */
interface TwsOptionDao {

    suspend fun insertOptions(options: List<TwsOptionEntity>)
}

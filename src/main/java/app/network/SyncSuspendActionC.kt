/*
 * Delegates to BaseUrlRepository for the base URL and passes any null through.
 */
package app.network

import app.server.BaseUrlRepository

class SyncSuspendActionC(
    private val repository: BaseUrlRepository
) {

    suspend operator fun invoke(): String? =
        repository.getBaseUrl()
}

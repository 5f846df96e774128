/*
 * Returns the base URL from BaseUrlRepository in a suspend call, which may be null.
 */
package app.network

import app.server.BaseUrlRepository

class SyncSuspendActionB(
    private val repository: BaseUrlRepository
) {

    suspend operator fun invoke(): String? =
        repository.getBaseUrl()
}

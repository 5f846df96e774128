package app.repository2

import app.booking.preorder.ResolveCityContinuation
import app.booking2.City

interface PartnerRepository : Resettable {
    suspend fun bind(param1: app.booking2.User, param2: String): Any?

    fun city(): City

    /**
     * The first argument may be null; the result is passed to the continuation.
     */
    fun resolveCity(param1: String?, param2: ResolveCityContinuation): Any?

    suspend fun unlink(param1: app.booking2.User): Any?
}

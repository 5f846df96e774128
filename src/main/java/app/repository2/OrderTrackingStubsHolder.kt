package app.repository2

import app.debug2.ConfigUpdateContinuation

/**
 * updateFlag takes a Boolean and a continuation; load suspends.
 */
interface OrderTrackingStubsHolder {
    suspend fun load(): Any?

    fun updateFlag(param1: Boolean, param2: ConfigUpdateContinuation): Any?
}

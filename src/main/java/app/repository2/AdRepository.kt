package app.repository2

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * Only the setters are synchronous; fetching, loading and refreshing suspend.
 */
interface AdRepository {
    suspend fun fetchAd(): Serializable?

    suspend fun loadAds(): Any?

    fun setAdExpiry(param1: String, param2: ZonedDateTime)

    fun setAdUnit(param1: String)

    suspend fun refreshAds(): Any?
}

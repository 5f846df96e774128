/*
 * Point-of-interest lookups. Every member suspends except launchSyncs. getPoi always returns a
 * Poi, while the meeting-point lookup may return null.
 */
package app.repository2

import app.booking2.Poi
import app.booking2.Radius

interface PoiRepository {
    suspend fun getUserPoiForMeetingPoint(meetingPointId: String): Poi?

    suspend fun getEnvironmentConfig(): Radius

    suspend fun getPartnerPois(): List<Poi>

    suspend fun getLoginConfig(): Radius

    suspend fun fetchUser(): List<Poi>

    suspend fun getPoi(poiId: String): Poi

    fun launchSyncs()
}

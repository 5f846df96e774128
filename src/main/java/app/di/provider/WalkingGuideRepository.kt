/*
 * Source of walking guide data and availability as flows, keyed by string id.
 */
package app.di.provider

import kotlinx.coroutines.flow.Flow

interface WalkingGuideRepository {
    fun observeWalkingGuide(id: String): Flow<WalkingGuide>
    fun observeAvailability(id: String): Flow<Boolean>
}

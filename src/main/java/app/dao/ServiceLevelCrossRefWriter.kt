/*
 * Blocking write contract for a list of resource-to-service-level cross-ref entities.
 */
package app.dao

import app.content.ResourcesServiceLevelCrossRefRoomEntity

interface ServiceLevelCrossRefWriter {

    fun insertServiceLevelCrossRefs(resourcesServiceLevelCrossRefs: ArrayList<ResourcesServiceLevelCrossRefRoomEntity>)
}

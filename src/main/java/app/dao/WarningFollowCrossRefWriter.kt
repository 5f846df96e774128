/*
 * Blocking write contract for a list of resource-to-warning-follow cross-ref entities.
 */
package app.dao

import app.content.ResourcesWarningFollowCrossRefRoomEntity

interface WarningFollowCrossRefWriter {

    fun insertWarningFollowCrossRefs(resourcesWarningFollowCrossRefs: ArrayList<ResourcesWarningFollowCrossRefRoomEntity>)
}

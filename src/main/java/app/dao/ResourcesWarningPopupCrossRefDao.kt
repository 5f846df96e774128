/*
 * Declares one blocking batch insert of resource-to-warning-popup cross-reference entities.
 */
package app.dao

import app.content.ResourcesWarningPopupCrossRefRoomEntity
import java.util.ArrayList

interface ResourcesWarningPopupCrossRefDao {

    fun insertCrossRefs(resourcesWarningPopupCrossRefs: ArrayList<ResourcesWarningPopupCrossRefRoomEntity>)
}

/*
 * Loads a resources row with four related lists, and Room fills each list through a junction table
 * keyed on resourcesId. Room runs a separate query per relation after loading the parent rows, so
 * DAO methods that return this type need @Transaction for a consistent read. Order columns kept in
 * junction tables are not applied, so, for example, the categories do not follow
 * serviceLevelOrderIndex.
 */
package app.content

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A relation with no junction rows yields an empty list, never null.
 */
data class ResourcesWithUnorderedRelations(
    @Embedded
    val resources: ResourcesRoomEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ResourcesServiceLevelCrossRefRoomEntity::class,
            parentColumn = "resourcesId",
            entityColumn = "serviceLevelId",
        ),
    )
    val serviceLevels: List<ServiceLevelRoomEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ResourcesWarningPopupCrossRefRoomEntity::class,
            parentColumn = "resourcesId",
            entityColumn = "warningPopupId",
        ),
    )
    val warningPopups: List<WarningPopupRoomEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ResourcesCrossRefRoomEntity::class,
            parentColumn = "resourcesId",
            entityColumn = "warningId",
        ),
    )
    val warningMessages: List<WarningMessageRoomEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ResourcesServiceLevelCategoryCrossRefRoomEntity::class,
            parentColumn = "resourcesId",
            entityColumn = "serviceLevelCategoryId",
        ),
    )
    val serviceLevelCategories: List<ServiceLevelCategoryRoomEntity>,
)

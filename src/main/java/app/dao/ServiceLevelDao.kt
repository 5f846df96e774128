package app.dao

import app.tutorial.TutorialSectionId
import app.content.TutorialSectionEntity
import app.content.TutorialSectionWithRelations
import kotlinx.coroutines.flow.Flow

/**
 * Tutorial section access, each section read with its pictures. The observe methods return Flows, and the rest suspend.
 */
interface ServiceLevelDao {
    suspend fun insertServiceLevels(
        sections: ArrayList<TutorialSectionEntity>,
    )

    suspend fun deleteServiceLevelsForCategory(
        categoryTag: String,
    ): List<TutorialSectionId>

    suspend fun findServiceLevel(categoryTag: String)

    fun observeServiceLevelCategories(): Flow<TutorialSectionWithRelations?>

    fun observeAllServiceLevels(): Flow<List<TutorialSectionWithRelations>>

    /**
     * Emits the section with its pictures, or null when no section has this id.
     */
    fun observeServiceLevelsForCategory(id: String): Flow<TutorialSectionWithRelations?>
}

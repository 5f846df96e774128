package app.repository2

import app.tutorial.TutorialSection
import kotlinx.coroutines.flow.Flow

interface TutorialRepository {
    fun observeSection(id: String): Flow<TutorialSection>

    /**
     * The first section while the tutorial has not been shown, again on each connection change.
     */
    fun observeTutorialState(): Flow<TutorialSection>

    /**
     * False while the setting has never been written.
     */
    suspend fun getTutorialSettings(): Boolean

    suspend fun setTutorialEnabled(isEnabled: Boolean)

    fun observeAllSections(): Flow<List<TutorialSection>>
}

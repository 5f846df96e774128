package app.repository2

import app.tutorial.TutorialSection
import kotlinx.coroutines.flow.Flow

interface TutorialRepository {
    fun observeSection(id: String): Flow<TutorialSection>

    /**
     * The stored tutorial setting paired with the sections, again on each connection change.
     */
    fun observeTutorialState(): Flow<Pair<Boolean, List<TutorialSection>>>

    /**
     * False while the setting has never been written.
     */
    suspend fun getTutorialSettings(): Boolean

    suspend fun setTutorialEnabled(isEnabled: Boolean)

    fun observeAllSections(): Flow<List<TutorialSection>>
}

package app.repository

import app.content.WalkingGuideWithRelations
import kotlinx.coroutines.CoroutineScope

class DatabaseSaveLambda(
    private val owner: WalkingGuideSynchronizer,
    private val action: WalkingGuideWithRelations,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The guide row is written before its step rows, using two separate insert calls.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.database.walkingGuideDao().insert(action.walkingGuide)
        owner.database.walkingGuideStepDao().insert(action.steps)
    }
}

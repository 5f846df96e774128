package app.repository

import app.content.WalkingGuideWithRelations
import kotlinx.coroutines.CoroutineScope

internal class DatabaseSaveLambda(
    private val owner: WalkingGuideSynchronizer,
    private val action: WalkingGuideWithRelations,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The guide row is written before its step rows, using two separate insert calls.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // One transaction, so that readers never see the guide without its steps (replacing the
        // guide row deletes its old steps).
        owner.g7RoomDatabase.runInTransaction {
            owner.g7RoomDatabase.addressTagDao().insert(action.walkingGuide)
            owner.g7RoomDatabase.resultCallback().onResult(action.steps)
        }
    }
}

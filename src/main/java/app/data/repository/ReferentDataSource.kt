/*
 * Runs each referent read, insert and delete for one user on the injected IO coroutine context.
 * Each call builds a single-use lambda object around this data source, and that object reaches the
 * referent DAO through g7RoomDatabase.
 */
package app.data.repository

import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlin.coroutines.CoroutineContext
import app.booking2.Referent
import kotlinx.coroutines.withContext
import app.mapper.ReferentRoomMapper

class ReferentDataSource(
    val referentRoomMapper: ReferentRoomMapper,
    val g7RoomDatabase: G7RoomDatabase,
    val ioCoroutineContext: CoroutineContext,
) {
    /**
     * Returns null when no referent row exists for the user.
     */
    suspend fun getReferent(userId: String): Referent? =
        withContext(ioCoroutineContext) { GetReferentLambda(this@ReferentDataSource, userId)() }

    suspend fun insertReferent(userId: String, referent: Referent) =
        withContext(ioCoroutineContext) { InsertReferentLambda(this@ReferentDataSource, userId, referent)() }

    suspend fun deleteReferent(userId: String) =
        withContext(ioCoroutineContext) { DeleteReferentLambda(this@ReferentDataSource, userId)() }
}

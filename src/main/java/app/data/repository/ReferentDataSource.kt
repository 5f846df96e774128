package app.data.repository

import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlin.coroutines.CoroutineContext
import app.mapper.ReferentRoomMapper

/**
 * The referent lambdas reach the Room database only through this holder.
 */
class ReferentDataSource(
    val referentRoomMapper: ReferentRoomMapper,
    val g7RoomDatabase: G7RoomDatabase,
    val ioCoroutineContext: CoroutineContext,
)

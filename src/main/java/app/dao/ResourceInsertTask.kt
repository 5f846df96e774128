package app.dao

import app.content.ResourcesRoomEntity
import java.util.concurrent.Callable

/**
 * Runs the insert adapter for one resources entity. An exception from the adapter propagates after
 * the finally block runs.
 */
class ResourceInsertTask(
    val dao: ResourceDaoImpl,
    val resources: ResourcesRoomEntity,
) : Callable<Unit> {
    override fun call() {
        val db: N2.s_2 = dao.__db
        db.c()
        try {
            dao.__insertAdapterOfResourcesRoomEntity.f(resources)
            db.r()
        } finally {
            db.m()
        }
    }
}

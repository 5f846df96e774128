package app.dao

import app.booking2.WarningMessageId
import app.content.ResourcesWarningMessageCrossRefRoomEntity
import kotlin.coroutines.coroutineContext

/**
 * Holds links between a resources id and a warning message id. A pair that is already stored is
 * replaced on insert.
 */
class ResourcesWarningMessageCrossRefDaoImpl(
    val database: N2.s_2,
) : WarningFollowDao {

    val insertionAdapter = ResourcesWarningMessageCrossRefInsertionAdapter(database)

    init {
        ResourcesWarningMessageCrossRefDeleteAllQuery(database)
    }

    /**
     * This is not suspending, so it runs on the caller's thread. The finally makes sure m() runs
     * even if an insert throws.
     */
    override fun insertWarningFollows(list: ArrayList<ResourcesWarningMessageCrossRefRoomEntity>) {
        val database = database
        database.b()
        database.c()
        try {
            insertionAdapter.e(list)
            database.r()
        } finally {
            database.m()
        }
    }

    /**
     * Despite the name, this returns nothing. It deletes the rows of resourcesId whose warning
     * message id is not in list.
     */
    override suspend fun getWarningFollowsByResourcesId(
        resourcesId: Int,
        list: ArrayList<WarningMessageId>,
    ) {
        val callable = DeleteExceptCallable(list, this, resourcesId)
        val database = database
        // Runs inline when already inside a transaction, otherwise switches to the database's dispatcher.
        if (database.o() && database.l()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[N2.y_2.a]
            Pi.f_2.e(N2.g_2.b(database), N2.c_2(callable, null))
        }
    }

    class ResourcesWarningMessageCrossRefInsertionAdapter(
        database: N2.s_2,
    ) : N2.k_2<ResourcesWarningMessageCrossRefRoomEntity>(database) {

        override fun b(): String =
            "INSERT OR REPLACE INTO `resources_warning_message_cross_ref` (`resources_id`,`warning_message_id`) VALUES (?,?)"

        override fun d(statement: S2.f_2, entity: ResourcesWarningMessageCrossRefRoomEntity) {
            statement.y0(1, entity.resourcesId)
            statement.y0(2, entity.warningId.value)
        }
    }

    class ResourcesWarningMessageCrossRefDeleteAllQuery(database: N2.s_2) : N2.x_2(database) {

        override fun b(): String =
            "DELETE FROM resources_warning_message_cross_ref"
    }
}

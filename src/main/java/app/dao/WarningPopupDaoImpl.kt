package app.dao

import app.content.WarningPopupRoomEntity
import app.util2.DateTimeConverters
import kotlin.coroutines.coroutineContext

/**
 * Stores warning popups. INSERT OR REPLACE means a popup whose warning_popup_id is already stored
 * overwrites the old row instead of failing.
 */
class WarningPopupDaoImpl(val database: N2.s_2) : WarningFollowWriter {

    val converters = DateTimeConverters()

    val insertionAdapter = WarningPopupInsertionAdapter(database, converters)

    init {
        WarningPopupDeleteAllQuery(database)
    }

    override suspend fun insertWarningFollows(warningPopup: ArrayList<WarningPopupRoomEntity>) {
        val callable = ResourcesWarningMessageCrossRefDeleteCallable(this, warningPopup)
        val database = database
        // Runs inline when already inside a transaction, otherwise switches to the database's dispatcher.
        if (database.o() && database.l()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[N2.y_2.a]
            Pi.f_2.e(N2.g_2.b(database), N2.c_2(callable, null))
        }
    }

    class WarningPopupInsertionAdapter(database: N2.s_2, val converters: DateTimeConverters) : N2.k_2<WarningPopupRoomEntity>(database) {

        override fun b(): String =
            "INSERT OR REPLACE INTO `warning_popup` (`warning_popup_id`,`tag`,`title`,`text`,`starting_date`,`end_date`,`is_dismissable`,`service_level_id`) VALUES (?,?,?,?,?,?,?,?)"

        /**
         * Indices 1 to 8 must follow the column order in b(). A null start date, end date or
         * service level binds SQL NULL. The flag is stored as 1 or 0.
         */
        override fun d(statement: S2.f_2, entity: WarningPopupRoomEntity) {
            statement.y0(1, entity.warningPopupId.value)
            statement.I(2, entity.tag)
            statement.I(3, entity.title)
            statement.I(4, entity.text)
            val _tmp: Long? = DateTimeConverters.toEpochSeconds(entity.startingDate)
            if (_tmp == null) {
                statement.v1(5)
            } else {
                statement.y0(5, _tmp)
            }
            val _tmp_1: Long? = DateTimeConverters.toEpochSeconds(entity.endDate)
            if (_tmp_1 == null) {
                statement.v1(6)
            } else {
                statement.y0(6, _tmp_1)
            }
            statement.y0(7, if (entity.isDismissable) 1L else 0L)
            val _tmp_2: String? = entity.serviceLevelId?.value
            if (_tmp_2 == null) {
                statement.v1(8)
            } else {
                statement.I(8, _tmp_2)
            }
        }
    }

    class WarningPopupDeleteAllQuery(database: N2.s_2) : N2.x_2(database) {

        override fun b(): String =
            "DELETE FROM warning_popup"
    }
}

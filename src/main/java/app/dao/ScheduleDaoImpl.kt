package app.dao

import app.content.ScheduleRoomEntity
import app.util2.DateTimeConverters
import kotlin.coroutines.coroutineContext

class ScheduleDaoImpl(val database: N2.s_2) : ScheduleDao {

    val converters = DateTimeConverters()

    val insertionAdapter = ScheduleInsertionAdapter(database, converters)

    override suspend fun insert(schedules: ArrayList<ScheduleRoomEntity>) {
        val callable = ScheduleInsertCallable(this, schedules)
        val database = database
        // Runs inline when already inside a transaction, otherwise switches to the database's dispatcher.
        if (database.o() && database.l()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[N2.y_2.a]
            Pi.f_2.e(N2.g_2.b(database), N2.c_2(callable, null))
        }
    }

    /**
     * The query reads only schedule, so that is the single table name passed along with it.
     */
    override fun observeAll(): Si.Y_2<ArrayList<ScheduleRoomEntity>> {
        val queryPool = N2.v_2.i
        val sql = "SELECT * FROM schedule"
        // The 0 matches the query having no ? placeholders. findById passes 1 for its single one.
        val _statement = N2.v_2.a_2.a(0, sql)
        val tableNames = arrayOf("schedule")
        val callable = ScheduleQueryCallable(this, _statement)
        val flowBlock = N2.b_2(false, database, tableNames, callable, null)
        return Si.Y_2(flowBlock)
    }

    override suspend fun deleteExcept(ids: ArrayList<String>) {
        val callable = ScheduleDeleteExceptCallable(this, ids)
        val database = database
        if (database.o() && database.l()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[N2.y_2.a]
            Pi.f_2.e(N2.g_2.b(database), N2.c_2(callable, null))
        }
    }

    class ScheduleInsertionAdapter(database: N2.s_2, val converters: DateTimeConverters) : N2.k_2<ScheduleRoomEntity>(database) {

        override fun b(): String =
            "INSERT OR REPLACE INTO `schedule` (`id`,`login_configuration_account_id`,`start`,`end`) VALUES (?,?,?,?)"

        /**
         * A null start or end is written as NULL. ScheduleQueryCallable throws on a NULL in either
         * column, so such a row makes observeAll fail.
         */
        override fun d(statement: S2.f_2, entity: ScheduleRoomEntity) {
            statement.I(1, entity.id)
            statement.I(2, entity.loginConfigurationAccountId)
            val _tmp: Long? = DateTimeConverters.toEpochSeconds(entity.start)
            if (_tmp == null) {
                statement.v1(3)
            } else {
                statement.y0(3, _tmp)
            }
            val _tmp_1: Long? = DateTimeConverters.toEpochSeconds(entity.end)
            if (_tmp_1 == null) {
                statement.v1(4)
            } else {
                statement.y0(4, _tmp_1)
            }
        }
    }
}

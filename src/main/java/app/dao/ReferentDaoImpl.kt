package app.dao

import android.os.CancellationSignal
import app.content.ReferentRoomEntity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Room DAO implementation for [ReferentDao].
 */
class ReferentDaoImpl(
    val database: N2.s_2
) : ReferentDao {

    /**
     * The bind indexes in d follow the column order of its INSERT statement.
     */
    val insertAdapter = ReferentInsertionAdapter(database)

    val deleteQuery = ReferentDeleteQuery(database)

    override suspend fun insert(referent: ReferentRoomEntity) {
        val task = InsertReferentCall(this, referent)
        // Runs in place when already inside an open transaction, otherwise on the database dispatcher.
        if (database.o() && database.l()) {
            task.call()
        } else {
            coroutineContext[N2.y_2.a]
            withContext(N2.g_2.b(database)) { task.call() }
        }
    }

    override suspend fun findByUserId(userId: String): ReferentRoomEntity? {
        // The argument 1 matches the single ? placeholder, which is bound at index 1 below.
        val statement = N2.v_2.a_2.a(
            1,
            "SELECT * FROM referent WHERE ? = referent_user_id LIMIT 1"
        )
        val bindings = statement
        bindings.I(1, userId)
        val cancellationSignal = CancellationSignal()
        // LIMIT 1 keeps the result to at most one row, even if several rows share the user id.
        return N2.f_2.a(
            database,
            false,
            cancellationSignal,
            FetchReferentCall(this, statement)
        )
    }

    override suspend fun deleteByUserId(userId: String) {
        val task = DeleteReferentCall(this, userId)
        // Runs in place when already inside an open transaction, otherwise on the database dispatcher.
        if (database.o() && database.l()) {
            task.call()
        } else {
            coroutineContext[N2.y_2.a]
            withContext(N2.g_2.b(database)) { task.call() }
        }
    }

    class ReferentDeleteQuery(
        database: N2.s_2
    ) : N2.x_2(database) {
        /**
         * Its one placeholder takes the user id, and every matching row is deleted.
         */
        override fun b(): String = "DELETE FROM referent WHERE ? = referent_user_id"
    }

    class ReferentInsertionAdapter(
        database: N2.s_2
    ) : N2.k_2<ReferentRoomEntity>(database) {
        /**
         * When a unique or primary key conflicts, the old row is replaced instead of the insert
         * failing.
         */
        override fun b(): String =
            "INSERT OR REPLACE INTO `referent` (`referent_user_id`,`email`,`name`,`phone`,`fax`) VALUES (?,?,?,?,?)"

        override fun d(
            statement: S2.f_2,
            value: ReferentRoomEntity
        ) {
            statement.I(1, value.userId)

            val email = value.email
            if (email == null) {
                statement.v1(2)
            } else {
                statement.I(2, email)
            }

            val name = value.name
            if (name == null) {
                statement.v1(3)
            } else {
                statement.I(3, name)
            }

            val phone = value.phone
            if (phone == null) {
                statement.v1(4)
            } else {
                statement.I(4, phone)
            }

            val fax = value.fax
            if (fax == null) {
                statement.v1(5)
            } else {
                statement.I(5, fax)
            }
        }
    }
}

/*
 * Reads one login configuration together with its peak hours and their peaks, as a Callable that
 * observeLoginConfiguration hands to a Room flow. call() opens a transaction and collects the
 * account ids from the cursor into a map of empty lists. It then has dao.loadPeakHours fill those
 * lists and builds the result from the first row. The bound query is kept across calls and
 * released only when this object is finalized.
 */
package app.dao

import app.util2.DateTimeConverters
import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.core.database.getLongOrNull
import androidx.room.RoomSQLiteQuery
import app.content.LoginConfigurationRoomEntity
import app.content.LoginConfigurationWithRelations
import app.content.PeakHourWithRelations
import java.util.concurrent.Callable

internal class LoginConfigurationQuery(
    private val dao: LoginConfigurationDaoImpl,
    private val query: RoomSQLiteQuery
) : Callable<LoginConfigurationWithRelations?> {

    /**
     * Returns null when no row matches; the SQL carries LIMIT 1, so at most one row is read.
     */
    override fun call(): LoginConfigurationWithRelations? {
        // One transaction spans the parent row and both relation loads, so all of them are read
        // from the same database state.
        dao.database.beginTransaction()
        return try {
            val cursor: Cursor = androidx.room.util.query(dao.database, query, true)
            try {
                val _columnIndexOfAccountId: Int =
                    getColumnIndexOrThrow(cursor, "account_id")
                val _columnIndexOfHubPartnerDateTz: Int =
                    getColumnIndexOrThrow(cursor, "hub_partner_date_tz")
                val _columnIndexOfHubPoiDateTz: Int =
                    getColumnIndexOrThrow(cursor, "hub_poi_date_tz")
                val _columnIndexOfServiceLevelsDateTz: Int =
                    getColumnIndexOrThrow(cursor, "service_levels_date_tz")
                val _columnIndexOfPoiDateTz: Int =
                    getColumnIndexOrThrow(cursor, "poi_date_tz")
                val _tmpMapPeakHours =
                    ArrayMap<String, ArrayList<PeakHourWithRelations>>()
                // First pass: one empty list per distinct account id, for loadPeakHours to fill.
                while (cursor.moveToNext()) {
                    val _tmpKey: String =
                        cursor.getString(_columnIndexOfAccountId)
                    if (!_tmpMapPeakHours.containsKey(_tmpKey)) {
                        _tmpMapPeakHours[_tmpKey] = ArrayList()
                    }
                }
                cursor.moveToPosition(-1)
                // This must follow the first pass and come before the result is built, because the
                // peak hour list handed out below is the same list, now filled.
                dao.loadPeakHours(_tmpMapPeakHours)

                val _result: LoginConfigurationWithRelations? = if (cursor.moveToFirst()) {
                    val _loginConfigurationEntity =
                        LoginConfigurationRoomEntity(
                            accountId = cursor.getString(_columnIndexOfAccountId),
                            hubPartnerDateTz = DateTimeConverters.fromEpochSeconds(
                                value = cursor.getLongOrNull(
                                    index = _columnIndexOfHubPartnerDateTz
                                )
                            ),
                            hubPoiDateTz = DateTimeConverters.fromEpochSeconds(
                                value = cursor.getLongOrNull(
                                    index = _columnIndexOfHubPoiDateTz
                                )
                            ),
                            serviceLevelsDateTz = DateTimeConverters.fromEpochSeconds(
                                value = cursor.getLongOrNull(
                                    index = _columnIndexOfServiceLevelsDateTz
                                )
                            ),
                            poiDateTz = DateTimeConverters.fromEpochSeconds(
                                value = cursor.getLongOrNull(
                                    index = _columnIndexOfPoiDateTz
                                )
                            )
                        )
                    // getValue does not throw, because the first pass added this row's account id
                    // to the map.
                    val _tmpPeakHoursList =
                        _tmpMapPeakHours.getValue(cursor.getString(_columnIndexOfAccountId))
                    LoginConfigurationWithRelations(
                        loginConfiguration = _loginConfigurationEntity,
                        peakHours = _tmpPeakHoursList
                    )
                } else {
                    null
                }
                // Reached only when nothing above threw; otherwise endTransaction ends the
                // transaction without committing it.
                dao.database.setTransactionSuccessful()
                _result
            } finally {
                cursor.close()
            }
        } finally {
            dao.database.endTransaction()
        }
    }

    /**
     * Release waits for finalization because the flow re-runs call() with this same query after
     * each change to a watched table. Releasing inside call() would return the query to Room's
     * pool while it is still needed.
     */
    protected fun finalize() = query.release()
}

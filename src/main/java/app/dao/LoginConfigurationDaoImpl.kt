/*
 * Stores login configurations and reads them back with their peak hours and each hour's peaks.
 * Writes go through LoginConfigurationInsertAdapter inside LoginConfigInsertTask. Reads go through
 * LoginConfigurationQuery, which gathers account ids into a map of empty lists and hands it to
 * loadPeakHours. loadPeakHours in turn gathers peak hour ids into another map and hands that to
 * loadPeaks. Each loader fills the caller's lists in place, so a caller must build its map, call
 * the loader, then read the lists back. Maps with more keys than MAX_BIND_PARAMETER_CNT are split
 * by Room's recursiveFetchArrayMap.
 */
package app.dao

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.core.database.getLongOrNull
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.LoginConfigurationRoomEntity
import app.content.LoginConfigurationWithRelations
import app.content.PeakHourRoomEntity
import app.content.PeakHourWithRelations
import app.content.PeakRoomEntity
import app.util2.DateTimeConverters
import kotlinx.coroutines.flow.Flow

internal class LoginConfigurationDaoImpl(
    val database: RoomDatabase
) : TutorialSectionSource {

    /**
     * LoginConfigInsertTask reaches this adapter through the DAO, so every insert uses the
     * statement from LoginConfigurationInsertAdapter.createQuery.
     */
    val insertAdapter: LoginConfigurationInsertAdapter =
        LoginConfigurationInsertAdapter(database, this)

    val converter: DateTimeConverters = DateTimeConverters()

    /**
     * Runs LoginConfigInsertTask through CoroutinesRoom.execute with inTransaction set, so the
     * caller suspends rather than blocks; the task also wraps the write in its own
     * beginTransaction and endTransaction.
     */
    override suspend fun insertLoginConfiguration(config: LoginConfigurationRoomEntity) {
        CoroutinesRoom.execute(
            database,
            inTransaction = true,
            callable = LoginConfigInsertTask(
                dao = this,
                configuration = config
            )
        )
    }

    /**
     * Emits the configuration for accountId, or null when no row matches. LoginConfigurationQuery
     * is re-run whenever any of the three listed tables changes; peak and peak_hour are listed
     * because the result embeds their rows.
     */
    override fun observeLoginConfiguration(
        accountId: String
    ): Flow<LoginConfigurationWithRelations?> =
        CoroutinesRoom.createFlow(
            database,
            inTransaction = true,
            tableNames = arrayOf(
                "peak",
                "peak_hour",
                "login_configuration"
            ),
            callable = LoginConfigurationQuery(
                dao = this,
                query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM login_configuration WHERE account_id = ? LIMIT 1",
                    1
                ).apply {
                    // Binds the account id to the single placeholder at index 1. The query object
                    // is built once per flow and reused on every re-run, which is why
                    // LoginConfigurationQuery releases it only on finalization.
                    bindString(1, accountId)
                }
            )
        )

    /**
     * Fills map in place. For each account id key, it appends one PeakHourWithRelations per
     * peak_hour row whose login_configuration_account_id matches, each carrying its peaks. Keys
     * with no rows keep their empty lists.
     */
    fun loadPeakHours(
        map: ArrayMap<String, ArrayList<PeakHourWithRelations>>
    ): Unit {
        val __mapKeySet: Set<String> = map.keys
        // An empty map needs no query, so the method returns without touching the database.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: the map is fetched in chunks.
        if (map.size > Companion.MAX_BIND_PARAMETER_CNT) {
            // For example, 1,500 keys exceed 999, so recursiveFetchArrayMap calls back with smaller maps
            // instead.
            recursiveFetchArrayMap(
                map,
                true,
                PictureRemoveHandler(this)
            )
            return
        }
        // Builds one IN clause with a placeholder per key. For keys "a", "b" and "c" the SQL ends
        // in IN (?,?,?), with a bound at 1, b at 2 and c at 3.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `id`,`login_configuration_account_id` FROM `peak_hour` " +
                    "WHERE `login_configuration_account_id` IN ("
        )
        val _inputSize: Int = __mapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        // Bind indexes are 1-based and follow the key set's iteration order; order does not matter
        // inside IN.
        var _argIndex = 1
        for (_item: String in __mapKeySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = androidx.room.util.query(database, _stmt, true)
        try {
            val _itemKeyIndex: Int =
                getColumnIndex(_cursor, "login_configuration_account_id")
            // If the key column is absent from the result, the map is left as it is, with every
            // list still empty.
            if (_itemKeyIndex == -1) {
                return
            }
            // The SELECT lists id and then login_configuration_account_id, so their indexes are
            // fixed at 0 and 1.
            val _columnIndexOfId = 0
            val _columnIndexOfLoginConfigurationAccountId = 1
            // This map is keyed by peak_hour id. loadPeaks fills these lists, and the second pass
            // attaches them to each PeakHourWithRelations.
            val _tmpMap =
                ArrayMap<String, ArrayList<PeakRoomEntity>>()
            // The first pass only collects distinct peak hour ids; containsKey keeps a repeated id
            // from replacing a list that is already stored.
            while (_cursor.moveToNext()) {
                val _tmpKey: String = _cursor.getString(_columnIndexOfId)
                if (!_tmpMap.containsKey(_tmpKey)) {
                    _tmpMap.put(_tmpKey, ArrayList())
                }
            }
            // Rewinds to before the first row so the second pass sees every row again.
            _cursor.moveToPosition(-1)
            // This must run before the second pass. The built objects receive these same list
            // instances, so the lists have to be filled first.
            loadPeaks(_tmpMap)
            while (_cursor.moveToNext()) {
                val _tmpKey: String =
                    _cursor.getString(_itemKeyIndex)
                val _tmpRelation =
                    map[_tmpKey]
                // Rows whose account id is not a requested key are skipped.
                if (_tmpRelation != null) {
                    val _loginConfigurationEntity = PeakHourRoomEntity(
                        id = _cursor.getString(_columnIndexOfId),
                        loginConfigurationAccountId = _cursor.getString(
                            _columnIndexOfLoginConfigurationAccountId
                        )
                    )
                    // getValue cannot throw here, because the first pass put every id from this
                    // cursor into _tmpMap.
                    val _tmpPeaksList =
                        _tmpMap.getValue(_cursor.getString(_columnIndexOfId))
                    _tmpRelation.add(
                        PeakHourWithRelations(
                            peakHour = _loginConfigurationEntity,
                            peaks = _tmpPeaksList
                        )
                    )
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Fills map in place with PeakRoomEntity rows grouped by peak_hour_id. It uses the same empty
     * check, chunking and IN-clause steps as loadPeakHours, but loads no further relations, so one
     * pass over the cursor is enough.
     */
    fun loadPeaks(
        map: ArrayMap<String, ArrayList<PeakRoomEntity>>
    ): Unit {
        val __mapKeySet: Set<String> = map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: the map is fetched in chunks.
        if (map.size > Companion.MAX_BIND_PARAMETER_CNT) {
            recursiveFetchArrayMap(
                map,
                true,
                PictureInsertHandler(this)
            )
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `id`,`peak_hour_id`,`start`,`end` FROM `peak` " +
                    "WHERE `peak_hour_id` IN ("
        )
        val _inputSize: Int = __mapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex = 1
        for (_item: String in __mapKeySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = androidx.room.util.query(database, _stmt, false)
        try {
            val _itemKeyIndex: Int =
                getColumnIndex(_cursor, "peak_hour_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Indexes follow the SELECT column order: id, peak_hour_id, start, end.
            val _columnIndexOfId = 0
            val _columnIndexOfPeakHourId = 1
            val _columnIndexOfStart = 2
            val _columnIndexOfEnd = 3
            while (_cursor.moveToNext()) {
                val _tmpKey: String =
                    _cursor.getString(_itemKeyIndex)
                val _tmpRelation =
                    map[_tmpKey]
                if (_tmpRelation != null) {
                    // start and end are read as nullable longs and converted by
                    // DateTimeConverters.fromEpochSeconds. A null result throws
                    // IllegalStateException through error, which leaves the caller's transaction
                    // before it is marked successful.
                    val _item_1 = PeakRoomEntity(
                        id = _cursor.getString(_columnIndexOfId),
                        peakHourId = _cursor.getString(_columnIndexOfPeakHourId),
                        start = DateTimeConverters.fromEpochSeconds(_cursor.getLongOrNull(_columnIndexOfStart))
                            ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
                        end = DateTimeConverters.fromEpochSeconds(_cursor.getLongOrNull(_columnIndexOfEnd))
                            ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Writes login_configuration rows. EntityInsertionAdapter compiles createQuery and calls bind
     * once per entity.
     */
    class LoginConfigurationInsertAdapter(
        database: RoomDatabase,
        private val dao: LoginConfigurationDaoImpl
    ) : EntityInsertionAdapter<LoginConfigurationRoomEntity>(database) {
        /**
         * With INSERT OR REPLACE, a row that conflicts with an existing one replaces it rather
         * than failing. The column list order fixes bind indexes 1 to 5.
         */
        public override fun createQuery(): String = "INSERT OR REPLACE INTO " +
                "`login_configuration` (`account_id`,`hub_partner_date_tz`,`hub_poi_date_tz`," +
                "`service_levels_date_tz`,`poi_date_tz`) " +
                "VALUES (?,?,?,?,?)"

        public override fun bind(
            statement: SupportSQLiteStatement,
            entity: LoginConfigurationRoomEntity
        ) {
            statement.bindString(
                index = 1,
                value = entity.accountId
            )
            // Each timestamp is stored as epoch seconds. A null conversion result is written as
            // SQL NULL, so all four time columns accept missing values.
            val _tmp: Long? = DateTimeConverters.toEpochSeconds(entity.hubPartnerDateTz)
            if (_tmp == null) {
                statement.bindNull(index = 2)
            } else {
                statement.bindLong(index = 2, value = _tmp)
            }
            val _tmp_1: Long? = DateTimeConverters.toEpochSeconds(entity.hubPoiDateTz)
            if (_tmp_1 == null) {
                statement.bindNull(index = 3)
            } else {
                statement.bindLong(index = 3, value = _tmp_1)
            }
            val _tmp_2: Long? = DateTimeConverters.toEpochSeconds(entity.serviceLevelsDateTz)
            if (_tmp_2 == null) {
                statement.bindNull(index = 4)
            } else {
                statement.bindLong(index = 4, value = _tmp_2)
            }
            val _tmp_3: Long? = DateTimeConverters.toEpochSeconds(entity.poiDateTz)
            if (_tmp_3 == null) {
                statement.bindNull(index = 5)
            } else {
                statement.bindLong(index = 5, value = _tmp_3)
            }
        }
    }

    companion object {
        /**
         * This is SQLite's classic default limit on bound parameters in one statement; maps with
         * more keys than this are fetched in chunks.
         */
        private const val MAX_BIND_PARAMETER_CNT = 999
    }
}

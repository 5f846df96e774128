/*
 * Implements UserAddressDao over a RoomDatabase. Each write is passed to CoroutinesRoom.execute as
 * a Callable in a transaction; some are built inline and some are separate call classes that
 * receive this DAO. fetchAddressMap fills a map of address ids with the rows of the address table,
 * using batched IN queries. The insert adapter replaces an existing row with the same
 * tws_user_address_id.
 */
package app.dao

import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import app.booking2.AddressId
import app.content.AddressRoomEntity
import app.content.UserAddressEntity
import app.content.UserAddressWithRelations

/**
 * Room DAO for user_address. Reads load each user address together with its address row.
 */
class UserAddressDaoImpl(
    val __db: RoomDatabase
) : UserAddressDao {

    /**
     * Reused for every insert. Because of INSERT OR REPLACE, re-inserting an address with a known
     * id overwrites it.
     */
    val __insertionAdapterOfUserAddressEntity_1 = UserAddressInsertionAdapter(__db)

    /**
     * Its one placeholder takes the user id, and every address of that user is deleted.
     */
    val getAddressAddressQuery = UserAddressDeleteByUserQuery(__db)

    override suspend fun insertAddresses(userAddresses: List<UserAddressEntity>) {
        CoroutinesRoom.execute(__db, true, ReferentInsertAllTask(this, userAddresses))
    }

    override suspend fun replaceForUser(ids: List<AddressId>, userId: String) {
        // The ids are copied into a new ArrayList before the call gets them, so later changes to
        // the caller's list do not reach it.
        CoroutinesRoom.execute(__db, true, DeleteAddressesExceptCall(ArrayList(ids), this, userId))
    }

    override suspend fun deleteByUserId(userId: String) {
        CoroutinesRoom.execute(__db, true, AddressTagUpdateCall(this, userId))
    }

    override suspend fun deleteByKey(key: String) {
        CoroutinesRoom.execute(__db, true, java.util.concurrent.Callable {
            // The statement is compiled on each call. key must match the `key` column exactly, and
            // every row with that key is deleted, whatever its user_id.
            val statement = __db.compileStatement("DELETE FROM user_address WHERE `key` = ?")
            statement.bindString(1, key)
            __db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun getAddressById(id: String): UserAddressWithRelations? {
        // LIMIT 1 stops at the first row with this id.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_address WHERE tws_user_address_id = ? LIMIT 1", 1)
        _statement.bindString(1, id)
        // true runs the read in a transaction. The fresh CancellationSignal lets Room stop the
        // query if the coroutine is cancelled.
        return CoroutinesRoom.execute(__db, true, CancellationSignal(), FetchAddressRelationCall(this, _statement))
    }

    override suspend fun getAddressesByUserId(userId: String): List<UserAddressWithRelations> {
        // The query has no ORDER BY, so the user's rows come back in no guaranteed order.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_address WHERE user_id = ?", 1)
        _statement.bindString(1, userId)
        return CoroutinesRoom.execute(__db, true, CancellationSignal(), FetchAddressRelationListCall(this, _statement))
    }

    /**
     * Fills map, keyed by address id, with the address rows. A key with no row keeps its null.
     */
    fun fetchAddressMap(map: ArrayMap<String, AddressRoomEntity?>) {
        val _keySet = map.keys
        // No keys means nothing to look up, so no query is built.
        if (_keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay under the bind-argument limit
        if (map.size > 999) {
            // The helper splits an oversized map into smaller maps and passes each back into this
            // method. For example, 1,500 keys never go into a single query.
            recursiveFetchArrayMap(map, false) {
                fetchAddressMap(it)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        // The order of the SELECT columns fixes the positions 0 to 12 read below, so adding or
        // moving a column means renumbering each getter.
        _stringBuilder.append("SELECT `address_id`,`latitude`,`longitude`,`street_number`,`street_number_suffix`,`street`,`city`,`postal_code`,`country_code`,`country_name`,`phone`,`canonical_name`,`is_in_ile_de_france` FROM `address` WHERE `address_id` IN (")
        val _inputSize = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        // Acquired with one argument slot per key, matching the placeholders just appended.
        val _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize)
        var _argIndex = 1
        for (_item in _keySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor = query(__db, _stmt, false, null)
        try {
            val _itemKeyIndex = getColumnIndex(_cursor, "address_id")
            // When the result has no address_id column, the map is left as it came.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey = _cursor.getString(_itemKeyIndex)
                // Only keys the caller put in the map are filled; a row for any other id is
                // skipped.
                if (map.containsKey(_tmpKey)) {
                    // Positions follow the SELECT list: 0 is address_id and 12 is
                    // is_in_ile_de_france. That flag is stored as an integer and read as true for
                    // any non-zero value, or null when NULL.
                    map[_tmpKey] = AddressRoomEntity(
                        AddressId(_cursor.getString(0)),
                        _cursor.getDouble(1),
                        _cursor.getDouble(2),
                        if (_cursor.isNull(3)) null else _cursor.getString(3),
                        if (_cursor.isNull(4)) null else _cursor.getString(4),
                        if (_cursor.isNull(5)) null else _cursor.getString(5),
                        if (_cursor.isNull(6)) null else _cursor.getString(6),
                        if (_cursor.isNull(7)) null else _cursor.getString(7),
                        if (_cursor.isNull(8)) null else _cursor.getString(8),
                        if (_cursor.isNull(9)) null else _cursor.getString(9),
                        if (_cursor.isNull(10)) null else _cursor.getString(10),
                        if (_cursor.isNull(11)) null else _cursor.getString(11),
                        if (_cursor.isNull(12)) null else _cursor.getInt(12) != 0,
                    )
                }
            }
        } finally {
            // Both the cursor and the acquired statement are released here, including on the early
            // return above.
            _cursor.close()
            _stmt.release()
        }
    }

    /**
     * A shared statement with one ? for the user id; SharedSQLiteStatement reuses its compiled
     * statement across calls.
     */
    class UserAddressDeleteByUserQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM user_address WHERE user_id = ?"
    }

    class UserAddressInsertionAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<UserAddressEntity>(database) {
        /**
         * The column order sets the bind indexes 1 to 8 used in bind.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `user_address` (`tws_user_address_id`,`user_id`,`address_id`,`type`,`key`,`label`,`comment`,`tag_key`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: UserAddressEntity) {
            // The id, user, address, type and key columns are always bound as strings. label,
            // comment and tag_key get NULL when they are absent.
            statement.bindString(1, entity.id.value)
            statement.bindString(2, entity.userId.value)
            statement.bindString(3, entity.addressId.value)
            statement.bindString(4, entity.type)
            statement.bindString(5, entity.key)
            val label = entity.label
            if (label == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, label)
            }
            val comment = entity.comment
            if (comment == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, comment)
            }
            val tagKey = entity.tagKey
            if (tagKey == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, tagKey)
            }
        }
    }
}

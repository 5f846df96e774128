/*
 * Runs a user-address query and returns every row paired with its address entity, in cursor order.
 * The list is empty when no row matches. Within one transaction, a first pass gathers the distinct
 * address_id values as map keys, and fetchAddressMap is called on that map. A second pass then
 * builds one result per row from the map. The cursor is closed and the query released when the
 * call finishes, either way.
 */
package app.dao

import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import app.booking2.AddressId
import app.content.AddressRoomEntity
import app.content.UserAddressEntity
import app.content.UserAddressWithRelations
import app.content.UserId
import java.util.concurrent.Callable

class FetchAddressRelationListCall(
    val database: UserAddressDaoImpl,
    val mode: RoomSQLiteQuery
) : Callable<List<UserAddressWithRelations>> {

    override fun call(): List<UserAddressWithRelations> {
        database.__db.beginTransaction()
        try {
            val query: Cursor = androidx.room.util.query(database.__db, mode, true)
            try {
                val columnIndexOrThrow = getColumnIndexOrThrow(query, "tws_user_address_id")
                val columnIndexOrThrow2 = getColumnIndexOrThrow(query, "user_id")
                val columnIndexOrThrow3 = getColumnIndexOrThrow(query, "address_id")
                val columnIndexOrThrow4 = getColumnIndexOrThrow(query, "type")
                val columnIndexOrThrow5 = getColumnIndexOrThrow(query, "key")
                val columnIndexOrThrow6 = getColumnIndexOrThrow(query, "label")
                val columnIndexOrThrow7 = getColumnIndexOrThrow(query, "comment")
                val columnIndexOrThrow8 = getColumnIndexOrThrow(query, "tag_key")
                val arrayMap = ArrayMap<String, AddressRoomEntity?>()
                // Each distinct address_id is stored once however many rows share it. For example,
                // ids x, y, x leave two keys.
                while (query.moveToNext()) {
                    arrayMap.put(query.getString(columnIndexOrThrow3), null)
                }
                // The first loop left the cursor past the last row, so it is moved back before row
                // one for the second moveToNext loop to see every row again.
                query.moveToPosition(-1)
                database.fetchAddressMap(arrayMap)
                // Capacity equals the row count, so the list never grows while filling.
                val arrayList = ArrayList<UserAddressWithRelations>(query.count)
                while (query.moveToNext()) {
                    val addressPk = query.getString(columnIndexOrThrow)
                    val personId = query.getString(columnIndexOrThrow2)
                    val addressId = query.getString(columnIndexOrThrow3)
                    val type = query.getString(columnIndexOrThrow4)
                    val key = query.getString(columnIndexOrThrow5)
                    val label = if (query.isNull(columnIndexOrThrow6)) null else query.getString(columnIndexOrThrow6)
                    val comment = if (query.isNull(columnIndexOrThrow7)) null else query.getString(columnIndexOrThrow7)
                    val tagKey = if (query.isNull(columnIndexOrThrow8)) null else query.getString(columnIndexOrThrow8)
                    val userAddressEntity = UserAddressEntity(AddressId(addressPk), UserId(personId), AddressId(addressId), type, key, label, comment, tagKey)
                    // Rows sharing an address_id get the same entity from the map. A missing
                    // entity throws, the transaction is not marked successful, and no partial list
                    // is returned.
                    val addressRoomEntity = arrayMap.get(query.getString(columnIndexOrThrow3))
                        ?: throw IllegalStateException("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'address_id' and entityColumn named 'address_id'.")
                    arrayList.add(UserAddressWithRelations(userAddressEntity, addressRoomEntity))
                }
                database.__db.setTransactionSuccessful()
                return arrayList
            } finally {
                query.close()
                mode.release()
            }
        } finally {
            database.__db.endTransaction()
        }
    }
}

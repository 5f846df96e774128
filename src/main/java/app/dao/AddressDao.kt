/*
 * Declares a suspending lookup by id, plus single and batch inserts, for address entities.
 */
package app.dao

import app.content.AddressRoomEntity

interface AddressDao {

    suspend fun findById(addressId: String): AddressRoomEntity?

    suspend fun insert(address: AddressRoomEntity)

    suspend fun insertAll(addresses: ArrayList<AddressRoomEntity>)
}

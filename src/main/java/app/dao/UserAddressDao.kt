package app.dao

import app.booking2.AddressId
import app.content.UserAddressEntity
import app.content.UserAddressWithRelations

/**
 * User addresses, each read together with its address row. Every member suspends.
 */
interface UserAddressDao {

    suspend fun insertAddresses(userAddresses: List<UserAddressEntity>)

    /**
     * Deletes the user's addresses whose id is not in ids.
     */
    suspend fun replaceForUser(ids: List<AddressId>, userId: String)

    suspend fun deleteByUserId(userId: String)

    suspend fun getAddressById(id: String): UserAddressWithRelations?

    suspend fun getAddressesByUserId(userId: String): List<UserAddressWithRelations>

    /** Deletes the user address stored under key. */
    suspend fun deleteByKey(key: String)
}

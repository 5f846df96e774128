/*
 * Suspending insert, lookup and delete of referent rows keyed by user id.
 */
package app.dao

import app.content.ReferentRoomEntity

interface ReferentDao {

    suspend fun insert(referent: ReferentRoomEntity)

    suspend fun findByUserId(userId: String): ReferentRoomEntity?

    suspend fun deleteByUserId(userId: String)
}

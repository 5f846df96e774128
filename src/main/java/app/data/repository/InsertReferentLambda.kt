/*
 * Copies the referent's name, phone, fax and email into a room entity keyed by the user id, then
 * passes that entity to the referent DAO's insert.
 */
package app.data.repository

import app.booking2.Referent
import app.content.ReferentRoomEntity

// Stores the referent of the given user.
class InsertReferentLambda(
    private val repository: ReferentDataSource,
    private val userId: String,
    private val referent: Referent,
) {
    suspend operator fun invoke() {
        val referentRoomEntity =
            ReferentRoomEntity(
                userId = userId,
                email = referent.email,
                name = referent.name,
                phone = referent.phone,
                fax = referent.fax,
            )
        repository.g7RoomDatabase.referentDao().insert(referentRoomEntity)
    }
}

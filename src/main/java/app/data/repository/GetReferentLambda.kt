package app.data.repository

import app.booking2.Referent

// Loads the referent of the given user, or null if none is stored.
class GetReferentLambda(private val repository: ReferentDataSource, private val userId: String) {
    /**
     * Rebuilds the referent field by field. When no row exists for userId, the result is null.
     */
    suspend operator fun invoke(): Referent? =
        repository.g7RoomDatabase.referentDao().findByUserId(userId = userId)?.let {
            Referent(
                name = it.name,
                phone = it.phone,
                fax = it.fax,
                email = it.email,
            )
        }
}

package app.data.repository

// Removes the referent of the given user.
class DeleteReferentLambda(
    private val repository: ReferentDataSource,
    private val userId: String,
) {
    /**
     * Removal is keyed only by userId, not by the referent's contents.
     */
    suspend operator fun invoke() {
        repository.g7RoomDatabase.referentDao().deleteByUserId(userId = userId)
    }
}

/*
 * Replaces the stored service levels for one key. It deletes that key's rows, hands the delete
 * result to the picture DAO's upsert, and then inserts the new service levels and options.
 */
package app.repository

class ReplaceAvailabilitiesLambda(
    private val repository: TutorialRepository,
    private val key: String,
    private val newAvailabilities: ArrayList<ServiceLevel>,
    private val newOptions: ArrayList<OptionUi>,
) {
    suspend fun invoke() {
        val database = repository.database
        val deleted = database.serviceLevelDao().deleteServiceLevelsForCategory(key)
        database.pictureDao().upsertPictures(deleted)
        database.serviceLevelDao().findServiceLevel(key)
        database.serviceLevelDao().insertServiceLevels(newAvailabilities)
        database.pictureDao().insertPictures(newOptions)
    }
}

/*
 * When invoked, inserts the captured service levels through the peak-hour DAO of the repository's
 * database.
 */
package app.repository

import app.booking2.ServiceLevel

internal class SaveServiceLevelsLambda(
    private val repository: UserRepositoryImpl,
    private val serviceLevels: ArrayList<ServiceLevel>
) {
    suspend operator fun invoke() {
        repository.roomDatabase.peakHourDao()
            .insertPeakHours(serviceLevels)
    }
}

/*
 * Passes the given items to the user DAO's deleteExcept through the repository's Room database.
 */
package app.repository

internal suspend fun SaveUserLambda(repository: UserRepositoryImpl, items: ArrayList<*>) {
    repository.roomDatabase.userDao().deleteExcept(items)
}

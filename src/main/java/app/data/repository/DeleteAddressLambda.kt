/*
 * Deletes user-address rows by user id, in the caller's coroutine context.
 */
package app.data.repository

class DeleteAddressLambda(
    private val dependencies: AddressRoomDependencies,
    private val userId: String
) {
    suspend operator fun invoke() {
        dependencies.g7RoomDatabase.userAddressDao().deleteByUserId(userId)
    }
}

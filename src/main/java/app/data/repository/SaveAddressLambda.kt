package app.data.repository

import app.content.AddressRoomEntity

/**
 * Saves an address to the database.
 * @param repository The repository used to access the database.
 * @param address The address to save.
 */
class SaveAddressLambda(
    private val repository: AddressRepository,
    private val address: AddressRoomEntity,
) {
    /**
     * Inserts the address into the database.
     */
    suspend operator fun invoke() {
        // This runs in the caller's coroutine context; the repository's ioCoroutineContext is not
        // switched to here.
        repository.g7RoomDatabase.addressDao().insert(address)
    }
}

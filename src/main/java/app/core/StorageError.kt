/*
 * Sealed storage error with preference and database variants, each with an optional message.
 */
package app.core

sealed class StorageError: BaseError() {
    data class PreferenceError(override val message: String? = null): StorageError()
    data class DatabaseError(override val message: String? = null): StorageError()
}

/*
 * Builds exceptions for failed database operations through companion factory functions. Each
 * function formats a message from the entity class's simple name, an optional operation and an id.
 * error and operationFailed delegate to failure, so all three produce the same message text.
 */
package app.core

/**
 * A failed ORMLite operation. The message names the entity class, the operation and the id.
 */
class DaoErrors(message: String?) : Exception(message) {

    /**
     * The constant names are interpolated into messages as written, so renaming one changes the
     * message text.
     */
    enum class DaoOperation { GET, UPDATE }

    companion object {
        fun saveFailed(clazz: Class<*>, id: Any?) = DaoErrors("Could not save ${clazz.simpleName} $id")

        fun creationFailed(clazz: Class<*>, id: Any?) = DaoErrors("Could not create ${clazz.simpleName} $id")

        fun deleteFailed(clazz: Class<*>, id: Any?) = DaoErrors("Could not delete ${clazz.simpleName} $id")

        fun notFound(clazz: Class<*>, id: Any?) = DaoErrors("${clazz.simpleName} $id not found")

        fun missing(clazz: Class<*>, id: Any?) = DaoErrors("${clazz.simpleName} $id is missing")

        /**
         * Example: failure(User::class.java, DaoOperation.GET, 7) gives the message "GET failed on
         * User 7". A null id prints as "null".
         */
        fun failure(clazz: Class<*>, operation: DaoOperation, id: Any?) =
            DaoErrors("$operation failed on ${clazz.simpleName} $id")

        fun error(clazz: Class<*>, operation: DaoOperation, id: Any?) = failure(clazz, operation, id)

        fun operationFailed(clazz: Class<*>, operation: DaoOperation, id: Any?) = failure(clazz, operation, id)

        fun noResult(clazz: Class<*>, operation: DaoOperation, id: Any?) =
            DaoErrors("$operation gave no ${clazz.simpleName} $id")
    }
}

package app.core

/** Errors returned when calling the API */
sealed class ApiError : BaseError() {

    /**
     * Information exchange problems with the server.
     *
     * @property message [BaseError.message]
     */
    data class CommunicationError(override val message: String? = null) : ApiError()

    /**
     * The server is unavailable.
     *
     * @property httpCode HTTP error code of the error
     * @property g7ErrorId ID of the error on server.
     * @property message [BaseError.message]
     * @property userFriendlyMessage Error description to display to the user.
     */
    data class ServerUnavailableError(
        val httpCode: Int? = null,
        val g7ErrorId: String? = null,
        override val message: String? = null,
        val userFriendlyMessage: String? = null,
    ) : ApiError()

    /**
     * An error reported by the server.
     *
     * @property message [BaseError.message]
     * @property g7ErrorId ID of the error on server.
     * @property httpCode HTTP error code of the error
     * @property userFriendlyMessage Error description to display to the user.
     * @property extraDataValue Value of the extra data returned with the error.
     */
    sealed class ServerError : ApiError() {

        /**
         * An override that isn't marked final stays open, so subclasses can still replace it with
         * a constructor parameter. WrongPassword overrides only this field, so its other fields
         * read as the null defaults below.
         */
        override val message: String? = null
        /**
         * These null defaults let code that handles any ServerError read the ID, HTTP code and
         * messages without checking the subtype. A subclass that doesn't override a field reports
         * null for it.
         */
        open val g7ErrorId: String? = null
        open val httpCode: Int? = null
        open val userFriendlyMessage: String? = null
        /**
         * Only the value is exposed at this level. extraDataName is declared separately on each
         * subclass that carries it, so a caller holding a plain ServerError can't see the name.
         */
        open val extraDataValue: String? = null

        /** An undefined error happened on the server */
        data class UndefinedServerClientError(
            override val message: String? = null,
            override val httpCode: Int? = null,
            override val g7ErrorId: String? = null,
            override val userFriendlyMessage: String? = null,
            @Suppress("MemberVisibilityCanBePrivate")
            val extraDataName: String? = null,
            override val extraDataValue: String? = null,
        ) : ServerError()

        /** The old password wasn't correct */
        data class WrongPassword(override val message: String?) : ServerError()

        /** No taxi was found. */
        data class TaxiNotFound(
            override val message: String? = null,
            override val httpCode: Int? = null,
            override val g7ErrorId: String? = null,
            override val userFriendlyMessage: String? = null,
            @Suppress("MemberVisibilityCanBePrivate")
            val extraDataName: String? = null,
            override val extraDataValue: String? = null,
        ) : ServerError()

        /** The Liberty Option credit card has expired */
        data class ExpiredLibertyOptionCreditCardError(
            override val message: String? = null,
            override val httpCode: Int? = null,
            override val g7ErrorId: String? = null,
            override val userFriendlyMessage: String? = null,
            @Suppress("MemberVisibilityCanBePrivate")
            val extraDataName: String? = null,
            override val extraDataValue: String? = null,
        ) : ServerError()

        /** The user is not authorized. */
        data class UnauthorizedError(
            override val message: String? = null,
            override val httpCode: Int? = null,
            override val g7ErrorId: String? = null,
            override val userFriendlyMessage: String? = null,
            @Suppress("MemberVisibilityCanBePrivate")
            val extraDataName: String? = null,
            override val extraDataValue: String? = null,
        ) : ServerError()
    }
}

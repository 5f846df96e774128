package app.core

/** An unexpected error happened inside the system */
data class UnexpectedError(override val message: String? = null) : BaseError()

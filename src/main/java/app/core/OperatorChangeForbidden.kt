package app.core

/**
 * Data object: toString prints the bare name and no message is carried.
 */
data object OperatorChangeForbidden: BaseError()

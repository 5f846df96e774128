package app.core

/**
 * Data object: toString prints the bare name and no message is carried.
 */
data object OperatorChangeForbidden: BaseError() {
    /** The one instance, as the booking edit's use case throws it. */
    val instance: OperatorChangeForbidden get() = this
}

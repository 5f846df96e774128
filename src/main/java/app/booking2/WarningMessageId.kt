/*
 * Inline wrapper for an integer warning message id with a labeled toString.
 */
package app.booking2

@JvmInline
value class WarningMessageId(val value: Int) {
    override fun toString() =
        "WarningMessageId(value=$value)"
}

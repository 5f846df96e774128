/*
 * Inline wrapper for a warning string id, printed as WarningId(value=...).
 */
package app.booking2

@JvmInline
value class WarningId(val value: String) {
    override fun toString() =
        "WarningId(value=$value)"
}

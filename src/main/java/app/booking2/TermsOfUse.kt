/*
 * A terms text paired with its version string.
 */
package app.booking2

data class TermsOfUse(
    val version: String,
    val content: String
)

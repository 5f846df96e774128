/*
 * A sealed interface exposing one getId; its implementers must live in this module and package.
 */
package app.booking2

sealed interface Identifiable {
    fun getId(): String
}

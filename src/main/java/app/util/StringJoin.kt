/*
 * Appends suffix to the receiver: "a".join("b") gives "ab".
 */
package app.util

fun String.join(suffix: String): String = this + suffix

/*
 * Copies text through a StringBuilder presized to capacity and returns the same characters.
 */
package app.text2

fun buildWithCapacity(capacity: Int, text: String) = StringBuilder(capacity)
        .append(text).toString()

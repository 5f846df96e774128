/*
 * Holds a fixed set of names to ignore, currently only "log".
 */
package app.config

object IgnoredNames {

    val IGNORED_NAMES: Set<String> = setOf(
        "log"
    )
}

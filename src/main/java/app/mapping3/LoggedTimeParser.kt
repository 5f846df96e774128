/*
 * Holds a logger and shared patterns: a regex of one digit then four captured digits, and an HHmm
 * formatter.
 */
package app.mapping3

import app.logging.Logger2
import java.time.format.DateTimeFormatter

class LoggedTimeParser(val logger: Logger2) {

    companion object {
        val timeRegex = Regex("(\\d)(\\d{2}\\d{2})")
        val timeFormat = DateTimeFormatter.ofPattern("HHmm")
    }
}

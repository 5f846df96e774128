/*
 * Sets a view's top margin to the top of the window insets on each dispatch and passes the insets
 * on unchanged; applyTopInsets installs it. Its companion also holds helpers that map logger level
 * names to the numbers 1 to 7, compare two levels, and combine a float into a hash.
 */
package app.ui.insets

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import android.view.ViewGroup

/**
 * Class for applying insets programmatically to the top of a view's margins.
 */
class TopMarginInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemWindowInsets = insets.getInsets(1).top
        // The cast throws when the view's layout params are not MarginLayoutParams, so the view
        // must sit in a parent that gives it margin params.
        val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = systemWindowInsets
        // Assigning layoutParams again makes the view request a new layout, so the changed margin
        // takes effect.
        v.layoutParams = mlp
        // The insets are not consumed, so other views still receive them.
        return insets
    }

    companion object {

        /**
         * Whether [level] is enabled for [otherLevel]. Level 7 (OFF) is never enabled.
         */
        @JvmStatic
        fun isLevelEnabled(level: Int, otherLevel: Int): Boolean =
            level != 7 && otherLevel != 7 && levelValue(level) <= levelValue(otherLevel)

        /**
         * Maps 1 to 7 onto themselves and throws for any other number; isLevelEnabled(2, 4) gives
         * true because 2 <= 4, while isLevelEnabled(5, 3) gives false.
         */
        @JvmStatic
        fun levelValue(level: Int): Int = when (level) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            else -> throw NullPointerException()
        }

        /**
         * Adds the float's hashCode to hash and then multiplies by multiplier, with Int overflow
         * wrapping; for example, hash 0 and value 0f give 0.
         */
        @JvmStatic
        fun hashWithFloat(hash: Int, multiplier: Int, value: Float): Int =
            (value.hashCode() + hash) * multiplier

        /**
         * Maps a logger level name to its level number.
         */
        @JvmStatic
        fun levelFromName(name: String?): Int {
            // A null name throws NullPointerException before any matching takes place.
            if (name == null) {
                throw NullPointerException("Name is null")
            }
            // Matching is exact and case-sensitive, so "info" falls to the else branch and throws
            // IllegalArgumentException.
            return when (name) {
                "TRACE" -> 1
                "DEBUG" -> 2
                "INFO" -> 3
                "WARNING" -> 4
                "ERROR" -> 5
                "FATAL" -> 6
                "OFF" -> 7
                else -> throw IllegalArgumentException("No enum constant com.j256.ormlite.logger.Level.$name")
            }
        }
    }

}

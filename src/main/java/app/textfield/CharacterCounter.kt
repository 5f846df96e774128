/*
 * Describes how a text field limits and shows its character count: no limit, a limit with a
 * visible counter, or a limit without one.
 */
package app.textfield

sealed class CharacterCounter {
    data object CounterUnlimited : CharacterCounter() {
        override fun toString(): String {
            return "Unlimited"
        }
    }

    data class CounterVisible(val maxCount: Int) : CharacterCounter() {
        override fun toString(): String {
            return "Visible(maxCount=$maxCount)"
        }
    }

    data class CounterInvisible(val maxCount: Int) : CharacterCounter() {
        override fun toString(): String {
            return "Invisible(maxCount=$maxCount)"
        }
    }
}

/*
 * Orders entries by ascending PressTitle priority; an entry that is not a PressTitle throws
 * ClassCastException.
 */
package app.kiosk.lambda

import app.model.press.PressTitle

class EntryComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as PressTitle).priority,
            (b as PressTitle).priority
        )
}

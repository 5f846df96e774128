package app.di.providers5

import app.booking2.Country
import app.contact.stripAccents

/**
 * Comparator used to compare 2 countries depending on their name using accents removal
 */
class SortKeyComparator<T : Country> : Comparator<T> {

    /**
     * @return a negative number if the first name sorts before the second one, a positive number
     *         if it sorts after it, and 0 if they are equal
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues(o1.name.stripAccents(), o2.name.stripAccents())
}

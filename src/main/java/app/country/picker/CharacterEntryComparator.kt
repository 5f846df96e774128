/*
 * Orders map entries by character key; compareValues puts null keys first.
 */
package app.country.picker

class CharacterEntryComparator<T> : Comparator<Map.Entry<Char?, T>> {
    override fun compare(a: Map.Entry<Char?, T>, b: Map.Entry<Char?, T>): Int =
        compareValues(a.key, b.key)
}

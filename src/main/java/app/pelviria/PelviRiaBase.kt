/*
 * Base for persistent lists: membership checks go through indexOf, and plain iteration goes
 * through a subclass's listIterator(index) starting at 0.
 */
package app.pelviria

import app.marker.MarkerController
import app.marker.PersistentList
import kotlin.collections.AbstractList

abstract class PelviRiaBase<E> : AbstractList<E>(), PersistentList<E> {
    final override operator fun contains(element: E) = indexOf(element) != -1

    /**
     * An empty collection always matches; otherwise each element runs its own linear indexOf scan.
     */
    final override fun containsAll(elements: Collection<E>) = when {
        elements.isEmpty() -> true
        else -> elements.all { contains(it) }
    }

    final override fun iterator(): Iterator<E> = listIterator(0)

    final override fun listIterator(): ListIterator<E> = listIterator(0)

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> =
        MarkerController.SubList(this, fromIndex, toIndex)
}

/*
 * Walks a plain array forwards or backwards by moving the inherited cursor index, and throws
 * NoSuchElementException past either end.
 */
package app.pelviria

import java.util.NoSuchElementException

class PelviRiaIterator<T>(
    index: Int,
    size: Int,
    private val buffer: Array<T>
) : VectorIteratorBase<T>(index, size) {
    override fun next() = when {
        hasNext() -> buffer[index++]
        else -> throw NoSuchElementException()
    }

    override fun previous() = when {
        hasPrevious() -> buffer[--index]
        else -> throw NoSuchElementException()
    }
}

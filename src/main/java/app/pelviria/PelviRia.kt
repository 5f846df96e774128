package app.pelviria

import app.util.checkElementIndex
import app.util.checkPositionIndex

internal class PelviRia<E>(
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
    override val size: Int,
    private val shift: Int
) : PelviRiaBase<E>() {
    /**
     * Vectors of 32 or fewer elements are rejected, so the trie always holds at least one full
     * block.
     */
    init {
        when {
            size <= 32 -> throw IllegalArgumentException("Trie-based persistent vector should have at least 33 elements, got $size")
        }

        tail.size
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun get(index: Int): E {
        checkElementIndex(index, size)

        // Elements of the last, possibly partial 32-element block live in the tail;
        // all others are found by descending the trie 5 bits per level.
        val node = when {
            // For size 40, 39 and ~31 is 32, so indices 32..39 come from the tail.
            size - 1 and 0x1f.inv() <= index -> tail
            else -> (shift downTo 1 step 5).fold(root) { node, level ->
                node[index.indexSegment(level)] as Array<Any?>
            }
        }

        return node[index and 0x1f] as E
    }

    override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, size)

        // Shift 5 means one trie level above the leaves, giving a height of 2.
        val trieHeight = shift / 5 + 1

        return PelviRiaListIterator(index, size, trieHeight, root, tail)
    }
}

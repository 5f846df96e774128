/*
 * Compares two values by their c strings lowercased with Locale.ROOT, so letter case does not
 * change the order.
 */
package libs

import java.util.Comparator
import java.util.Locale

/**
 * Compare case-insensitively.
 */
public class LibraryNameComparator<T> : Comparator<Any> {
    override fun compare(lhs: Any, rhs: Any): Int {
        // Both casts throw ClassCastException for any argument that is not an fa.c_2.
        val lLibrary = lhs as fa.c_2
        val rLibrary = rhs as fa.c_2
        return yi.c_2.b(
            lLibrary.c.lowercase(Locale.ROOT),
            rLibrary.c.lowercase(Locale.ROOT),
        )
    }
}

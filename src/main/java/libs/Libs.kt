/*
 * Serializable data class pairing the libraries and licenses collections, with a nested mutable,
 * nullable name holder.
 */
package libs

import bj.Serializable

/**
 * Represents all libraries and licenses.
 */
@Serializable
public data class Libs(
    val libraries: Ji.b_2<fa.c_2>,
    val licenses: Ji.c_2<fa.d_2>,
) {
    public class LibraryName {
        public var name: String? = null
    }
}

/*
 * Gives the simple name of the receiver's runtime class, not of its declared type.
 */
package util

internal inline val Any.simpleNameOf: String
    get() = javaClass.simpleName

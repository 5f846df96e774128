/*
 * Declares a contract for types that report an integer count.
 */
package app.contract

interface Counted {

    fun count(): Int
}

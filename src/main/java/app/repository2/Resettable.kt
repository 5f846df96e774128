/*
 * Marks a component that exposes a single synchronous reset() call.
 */
package app.repository2

interface Resettable {
    fun reset()
}

/*
 * Implementations act on each navigation state of type T they receive.
 */
package navigation

interface Navigator<T : DorleNexState> {
    fun navigate(navigateTo: T)
}

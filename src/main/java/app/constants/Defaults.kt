/*
 * Holds a shared integer constant, ZERO, set to zero.
 */
package app.constants

object Defaults {


    const val ZERO = 0


}

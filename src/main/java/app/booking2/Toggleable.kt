/*
 * Contract for any object that can report whether it is currently enabled.
 */
package app.booking2

interface Toggleable {
  fun isEnabled(): Boolean
}

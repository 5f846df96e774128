/*
 * Mutable flag with the keyboard visibility last seen by FocusInsetsListener; it starts false.
 */
package app.g7connect.insets

class KeyboardVisibilityState {
    var visible: Boolean = false
}

/*
 * Holds one mutable selected flag for form state, starting false.
 */
package app.form.state

class ToggleState() {
    var selected = false
}

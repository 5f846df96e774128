/*
 * Holds one mutable checked flag for form state, starting false.
 */
package app.form.state

class CheckState() {
    var checked = false
}

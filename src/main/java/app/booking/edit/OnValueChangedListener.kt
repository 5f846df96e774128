/*
 * A single-method callback receiving a String and a Boolean, used for the validate action.
 */
package app.booking.edit

interface OnValueChangedListener {
    fun onValueChanged(
        number: String,
        option: Boolean
    )
}

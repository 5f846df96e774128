/*
 * A do-nothing focus callback that ignores both arguments and changes no state.
 */
package app.address.lambda

import app.ui2.FieldValidator

class IgnoreFieldFocusChange : Function2<Boolean, FieldValidator.FieldKind, Unit> {
    override
    fun invoke(isFocused: Boolean, fieldKind: FieldValidator.FieldKind) {
        return
    }
}

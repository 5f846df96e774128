/*
 * Forwards a focus event to the two-argument callback: first the Boolean from focusState.a(), then
 * the bound field kind.
 */
package app.address.lambda

import app.ui2.FieldValidator

class FocusChangedAdapter(
    @JvmField
    val action: Function2<Boolean, FieldValidator.FieldKind.TextFieldKind, Unit>,
    @JvmField
    val field: FieldValidator.FieldKind.TextFieldKind,
) : Function1<n0.G_2, Unit> {
    override
    fun invoke(focusState: n0.G_2) {
        val isFocused = focusState.a()
        action.invoke(isFocused, field)
        return
    }
}

/*
 * Binds a fixed text field kind to a two-argument input callback, so each new string reaches it as
 * (field, value).
 */
package app.address.lambda

import app.ui2.FieldValidator

class FieldInputAdapter(
    @JvmField
    val action: Function2<FieldValidator.FieldKind.TextFieldKind, String, Unit>,
    @JvmField
    val field: FieldValidator.FieldKind.TextFieldKind,
) : Function1<String, Unit> {
    override
    fun invoke(newValue: String) {
        action.invoke(field, newValue)
        return
    }
}

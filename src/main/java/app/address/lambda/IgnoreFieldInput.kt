/*
 * A do-nothing field input callback that ignores the kind and the possibly null text.
 */
package app.address.lambda

import app.ui2.FieldValidator

class IgnoreFieldInput : Function2<FieldValidator.FieldKind, String?, Unit> {
    override
    fun invoke(fieldKind: FieldValidator.FieldKind, text: String?) {
        return
    }
}

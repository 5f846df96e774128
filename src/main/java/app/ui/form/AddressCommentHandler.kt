package app.ui.form

import app.ui2.FieldValidator

/**
 * Forwards an edited address comment to the field change callback.
 */
class AddressCommentHandler(
    val callback: (String, FieldValidator.FieldKind.TextFieldKind.AddressComment) -> Unit
) : Function1<String, Unit> {
    /**
     * Tags the text with the AddressComment kind so the shared callback can tell it from the
     * address field.
     */
    override fun invoke(addressComment: String) {
        callback(addressComment, FieldValidator.FieldKind.TextFieldKind.AddressComment)
    }
}

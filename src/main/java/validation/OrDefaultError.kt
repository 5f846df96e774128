package validation

import app.textfield.SupportingText

/** A field's error message as the error text under the field; none without a message. */
fun String?.orDefaultError(): SupportingText? = this?.let { SupportingText(it, isError = true) }

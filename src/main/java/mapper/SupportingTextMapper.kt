package mapper

import app.textfield.SupportingText

/** A field's error message as the error text shown under it; no message, no text. */
fun supportingTextOf(error: String?): SupportingText? = error?.let { SupportingText(it, true) }

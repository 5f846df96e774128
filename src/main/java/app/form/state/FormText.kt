package app.form.state

/**
 * Holds a text value and whether it is enabled.
 */
class FormText {
    /**
     * Null until assigned, so readers must handle a missing text.
     */
    var text: String? = null

    var enabled = true
}

/*
 * Holds the title, body text and positive button label for an informational alert.
 */
package app.recap2

data class InformationAlertUiModel(
    val title: String,
    val text: String,
    val positiveMessage: String
) {
    override fun toString(): String =
        "G7ZenInformationAlertUiModel(title=$title, text=$text, positiveMessage=$positiveMessage)"
}

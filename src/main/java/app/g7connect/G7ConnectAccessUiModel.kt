/*
 * Holds an enabled flag, false by default, and alert texts with an optional negative button.
 */
package app.g7connect

data class G7ConnectAccessUiModel(
    val isG7ConnectEnabled: Boolean = false
) {
    data class G7ConnectAlert(
        val message: String,
        val positiveText: String,
        val negativeText: String?
    )
}

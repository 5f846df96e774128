/*
 * Bundles the three dialog callbacks, and each one defaults to a no-op.
 */
package app.ui.textinput

data class DialogActions(
    val onConfirm: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onNeutral: () -> Unit = {}
)

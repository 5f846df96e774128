/*
 * Closed set of body kinds AppDialog can render; Text holds a nullable message.
 */
package dialog

sealed class DialogContent {
    data class Text(val message: CharSequence?) : DialogContent()
}

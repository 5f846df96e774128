/*
 * Stores the mail in Compose state, then forwards the same value to the callback.
 */
package app.profile

import androidx.compose.runtime.MutableState

internal class MailChangeHandler(
    private val state: MutableState<String>,
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(mail: String) {
        state.value = mail
        callback.invoke(mail)
    }
}

/*
 * Writes the last name into Compose state before forwarding it to the callback.
 */
package app.profile

import androidx.compose.runtime.MutableState

internal class LastNameChangeHandler(
    private val state: MutableState<String>,
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(lastName: String) {
        state.value = lastName
        callback.invoke(lastName)
    }
}

/*
 * Holds two shared flows without replay, one of navigation commands and one of arbitrary messages,
 * each also exposed read-only.
 */
package booking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.ui.navigation2.NavCommand
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BookingsNavigationViewModel : ViewModel() {
    val actions = MutableSharedFlow<NavCommand>()

    val actionFlow: SharedFlow<NavCommand> =
        actions.asSharedFlow()

    val messages = MutableSharedFlow<Any>()

    val messageFlow: SharedFlow<Any> =
        messages.asSharedFlow()

    fun navigate(navDirections: NavDirections) {
        // Launched in viewModelScope because emit suspends until each current collector takes the
        // command; with no collector, the command is lost.
        viewModelScope.launch {
            actions.emit(NavCommand.NavigateCommand(navDirections, null))
        }
    }

}

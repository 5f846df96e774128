/*
 * Exposes whether the user is connected as a StateFlow. On creation it starts collecting, in
 * viewModelScope, the users flow from ObserveUsersUseCase, and it maps each emission to true only
 * when the emission is ConnectionState.Connected.
 */
package app.rating

import account.update.ObserveUsersUseCase
import androidx.lifecycle.viewModelScope
import app.booking2.ConnectionState
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.tasks2.getResultOrThrow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.DorleNexState

internal class RequireLoginViewModel(
    requireLoginStateFlowInteractor: ObserveUsersUseCase,
    logger: Logger2,
) : BaseNavigationViewModel<Any, DorleNexState>(logger) {

    /**
     * Starts as false, so loggedIn reads false until the first user emission arrives.
     */
    private val mutableLoggedIn = MutableStateFlow(false)

    /**
     * Emits whether the user is currently logged in.
     */
    val loggedIn: StateFlow<Boolean> = mutableLoggedIn.asStateFlow()

    init {
        viewModelScope.launch {
            val observeDeviceTimeResult = requireLoginStateFlowInteractor.executeSafely(Unit)
            val deviceTimeFlow = observeDeviceTimeResult.getResultOrThrow()
            // Collection lasts until viewModelScope is cancelled, so every later connection change
            // updates loggedIn.
            deviceTimeFlow.collect { user ->
                mutableLoggedIn.value = user is ConnectionState.Connected
            }
        }
    }
}

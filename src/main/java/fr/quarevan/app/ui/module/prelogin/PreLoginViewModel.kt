package fr.quarevan.app.ui.module.prelogin

import android.content.Intent
import androidx.navigation.ActionOnlyNavDirections
import app.navigation2.BaseNavigationViewModel
import fr.quarevan.app.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.AppLogger
import navigation.DorleNexState

/**
 * The signed-out entry of the sign-in graph: it leads to the login form or to the registration
 * form. Built by the fragment's default view model factory, so it takes no constructor arguments.
 */
class PreLoginViewModel : BaseNavigationViewModel<PreLoginViewModel.Action, DorleNexState>(AppLogger()) {

    sealed interface Action {
        data object Login : Action
        data object Register : Action
    }

    sealed interface Effect {
        data class LaunchIntent(val intent: Intent) : Effect
    }

    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    override fun handleEvent(action: Action) {
        when (action) {
            Action.Login -> navigate(ActionOnlyNavDirections(R.id.action_preLogin_to_login), null)
            Action.Register -> navigate(ActionOnlyNavDirections(R.id.action_preLogin_to_register), null)
        }
    }

    /**
     * Called when a launched activity returns; the screen holds no state to refresh.
     */
    fun onResume() = Unit
}

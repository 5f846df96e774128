package fr.quarevan.app.ui.module.auth.gp.login

import callbacks.CreditCard
import app.home.HomeFragmentActionFunction
import kotlinx.coroutines.CoroutineScope

class LoginFragmentStartCollector(private val fragment: LoginFragment) {
    /**
     * Requests stored credentials through the fragment's activity. requireActivity throws if the
     * fragment is not attached.
     */
    suspend fun collect(coroutineScope: CoroutineScope) {
        fragment.credentialHandler.requestCredentials(
            fragment.requireActivity(),
            HomeFragmentActionFunction(fragment, 1),
            CreditCard(fragment, 0),
        )
    }
}

package app.login

import app.booking2.LoginState

/**
 * Every non-connected state maps to null, as does a connected state without a user.
 */
class ConnectedUserExtractor : (LoginState) -> String? {
    override fun invoke(loginState: LoginState): String? {
        return (loginState as? LoginState.Connected)?.user?.id
    }
}

/*
 * Wraps the Android Credential Manager so the login flow can read back a stored username and
 * password and store new ones after sign-in. Both methods suspend while the system credential UI
 * runs, so they must be called from a coroutine with an activity that stays alive for the call.
 * They report their results through the callbacks passed in.
 */
package credentials

import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity
import app.booking2.User
import logging.CategoryLogger
import logging.LogCategory
import logging.LogContextProvider
import logging.LogContextProviderFactory
import logging.LogFeature

/**
 * Logging calls such as logError are delegated to a LogContextProvider tagged with the Login and
 * Credentials categories and the CREDENTIALS feature.
 */
internal class CredentialService(
    logContextProviderFactory: LogContextProviderFactory,
    private val credentialManager: CredentialManager
) : CategoryLogger by LogContextProvider(
    categories = listOf(
        LogCategory.Login,
        LogCategory.Credentials
    ),
    feature = LogFeature.CREDENTIALS,
    logger = logContextProviderFactory.logger
) {
    suspend fun requestCredential(
        fragmentActivity: FragmentActivity,
        onLoginSuccess: (PasswordCredential) -> Unit,
        onLoginOrPaymentCallback: (Exception) -> Unit
    ) {
        try {
            val result: GetCredentialResponse = credentialManager.getCredential(
                fragmentActivity,
                GetCredentialRequest(
                    listOf(GetPasswordOption())
                )
            )
            (result.credential as? PasswordCredential)?.let {
                onLoginSuccess.invoke(it)
            }
        } catch (e: GetCredentialException) {
            onLoginOrPaymentCallback.invoke(e)
        }
    }

    suspend fun saveCredential(
        fragmentActivity: FragmentActivity,
        onLoginEventCallbackI: () -> Unit,
        user: User
    ) {
        try {
            credentialManager.createCredential(
                fragmentActivity,
                CreatePasswordRequest(user.username, user.password)
            )
        } catch (e: CreateCredentialException) {
            // A failed save is only logged and never passed to the caller, so the login flow
            // carries on.
            logError(e, null)
        } finally {
            // Runs after a success, a logged failure or any other exception, so the login flow
            // always moves to its next step.
            onLoginEventCallbackI.invoke()
        }
    }
}

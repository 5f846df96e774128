package credentials

import credentialmanager.AddressUiMapper
import credentialmanager.BookingEditContent
import credentialmanager.BookingResult
import credentialmanager.Credential
import credentialmanager.ServiceLevelMapper
import credentialmanager.TaxiMapper
import credentialerrors.CredentialError
import credentialerrors.FormUiModels
import androidx.fragment.app.FragmentActivity
import app.booking2.User
import app.home.HomeFragmentActionFunction
import app.ui.constraints.LoginEventCallbackI
import app.ui.constraints.LoginOrPaymentCallback
import logging.CategoryLogger
import logging.LogCategory
import logging.LogContextProvider
import logging.LogContextProviderFactory
import logging.LogFeature

internal class CredentialService(
    logContextProviderFactory: LogContextProviderFactory,
    private val credentialManager: AddressUiMapper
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
        onLoginSuccess: HomeFragmentActionFunction,
        onLoginOrPaymentCallback: LoginOrPaymentCallback
    ) {
        try {
            val result: BookingResult = credentialManager.getCredential(
                fragmentActivity,
                ServiceLevelMapper(
                    listOf(TaxiMapper(
                        null
                    ))
                )
            )
            (result.credential as? Credential)?.let {
                onLoginSuccess.invoke(it)
            }
        } catch (e: FormUiModels) {
            onLoginOrPaymentCallback.invoke(e)
        }
    }

    suspend fun saveCredential(
        fragmentActivity: FragmentActivity,
        onLoginEventCallbackI: LoginEventCallbackI,
        user: User
    ) {
        try {
            credentialManager.createCredential(
                fragmentActivity,
                BookingEditContent(user.name, user.email)
            )
        } catch (e: CredentialError) {
            // A CredentialError is logged and not rethrown, so the caller cannot tell this failed
            // save from a successful one.
            logError(e, null)
        } finally {
            // Runs after success or a logged CredentialError; for other exceptions it still runs
            // before they propagate.
            onLoginEventCallbackI.invoke()
        }
    }
}

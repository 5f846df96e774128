package app.errors2

import account.update.UserLoginUseCase
import app.booking2.Credentials
import app.usecase.Either
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.await
import fr.quarevan.app.component
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A failed server call reaches the screens as the app's error, and ErrorMessageMapper gives the
 * message they show: the server's own text for a refused request, the app's text when the server
 * can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorMessagesTest {
    @Test(timeout = 300_000)
    fun refusedAndUnreachableCallsShowTheirMessages() = AppLaunch.launch(
        // The demo account waits for its SMS code: the server refuses its sign-in (403).
        backendState = BackendState().apply { account(BackendState.DEMO_LOGIN)!!.validationCode = "123456" },
    ) { app ->
        val mapper = ErrorMessageMapper(app.activity.resources)
        fun signInError() = app.await {
            UserLoginUseCase(app.component.loggerProvider.get(), app.component.userSyncUseCaseProvider.get())
                .executeSafely(UserLoginUseCase.Request(Credentials(BackendState.DEMO_LOGIN, BackendState.DEMO_PASSWORD)))
        }.let { (it as Either.Failure).error }

        assertEquals("Compte non validé.", mapper.resolveMessage(signInError()))

        app.backend.stop()
        assertEquals(app.activity.getString(R.string.error_communication_error_text), mapper.resolveMessage(signInError()))
    }
}

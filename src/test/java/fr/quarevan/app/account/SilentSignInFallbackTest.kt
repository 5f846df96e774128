package fr.quarevan.app.account

import backend.BackendState
import app.booking2.ConnectionState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.signIn
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SilentSignInFallbackTest {

    /**
     * Two stored accounts, the last signed-in one (the demo account) refused at the next start: its
     * password was changed elsewhere. The start's silent sign-in forgets it and signs the other one in.
     */
    @Test
    fun aStartWhoseAccountIsRefusedSignsTheOtherStoredAccountIn() = AppLaunch.launchSignedIn(
        backendState = BackendState().withSecondAccount().apply { account(BackendState.DEMO_LOGIN)!!.password = "Changed#Elsewhere1" },
        firstRun = { app -> app.backend.state.withSecondAccount(); app.signIn(SECOND_LOGIN, SECOND_PASSWORD) },
    ) { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        // The splash hands over to home once its logo has played; the sign-in goes on behind it.
        val users = app.component.userRepositoryProvider.get()
        app.waitUntil("the other account signed in") { (users.userState.value as? ConnectionState.Connected)?.user?.login == SECOND_LOGIN }
        assertEquals("the stored accounts: the refused one is forgotten", listOf(SECOND_LOGIN), users.getUsers().map { it.login })
    }
}

package fr.quarevan.app.account

import backend.BackendState
import app.booking2.ConnectionState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.signIn
import fr.quarevan.app.ui.module.home.HomeFragment
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import fr.quarevan.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SilentSignInFallbackTest {

    /**
     * Two stored accounts, the last signed-in one (the demo account) refused at the next start: its
     * password was changed elsewhere. The start's silent sign-in forgets it and signs the other one in,
     * and the splash tells of the disabled account before it hands over to home.
     */
    @Test
    fun aStartWhoseAccountIsRefusedSignsTheOtherStoredAccountIn() = AppLaunch.launchSignedIn(
        backendState = BackendState().withSecondAccount().apply { account(BackendState.DEMO_LOGIN)!!.password = "Changed#Elsewhere1" },
        firstRun = { app -> app.backend.state.withSecondAccount(); app.signIn(SECOND_LOGIN, SECOND_PASSWORD) },
    ) { app ->
        val ok = app.activity.getString(R.string.global_ok)
        app.waitUntil("the disabled-account dialog") { disabledAccountDialog(ok) != null }
        disabledAccountDialog(ok)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        val users = app.component.userRepositoryProvider.get()
        app.waitUntil("the other account signed in") { (users.userState.value as? ConnectionState.Connected)?.user?.login == SECOND_LOGIN }
        assertEquals("the stored accounts: the refused one is forgotten", listOf(SECOND_LOGIN), users.getUsers().map { it.login })
    }

    /** The splash's dialog that tells of disabled accounts (its only button is OK), while it shows. */
    private fun disabledAccountDialog(ok: String) = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE)?.text == ok }
}

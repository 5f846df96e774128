/*
 * Registers with the email of the existing demo account, waits for the server's message in an
 * alert, and accepts it. Accepting leads to the pre-login screen, and the backend still holds a
 * single account.
 */
package fr.quarevan.app.account

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.ui.module.prelogin.PreLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RegisterEmailUsedTest {

    @Test
    fun anEmailWithAnAccountOffersToSignInWithIt() = AppLaunch.launch { app ->
        val binding = app.openRegisterForm()
        binding.fillIn(BackendState.DEMO_LOGIN)
        binding.termsCdsCheckBox.isChecked = true
        binding.registerBtn.performClick()
        app.waitUntil("the server's message") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                "Cette adresse e-mail a déjà un compte."
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the button posted before the screen is read.
        ShadowLooper.idleMainLooper()
        assertEquals(PreLoginFragment::class.java, app.screen?.javaClass)
        // One account only, so the refused registration created none.
        assertEquals(1, app.backend.state.accounts.size)
    }
}

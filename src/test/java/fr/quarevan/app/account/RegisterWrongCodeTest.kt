/*
 * Enters a code other than the account's on the confirmation screen. It checks that the error text
 * shows, the screen stays and the account stays inactive.
 */
package fr.quarevan.app.account

import androidx.core.view.isVisible
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterWrongCodeTest {

    @Test
    fun aWrongCodeIsShownAsSuchAndLeavesTheAccountToConfirm() = AppLaunch.launch { app ->
        val confirm = app.registerUntilConfirmation("jeanne.martin@example.com")
        val account = app.backend.state.account("jeanne.martin@example.com")!!
        assertFalse(confirm.errorText.isVisible)
        // Picks whichever of two codes differs from the stored one: a stored 1234 gets 4321,
        // anything else gets 1234.
        confirm.pinInput.setText(if (account.validationCode == "1234") "4321" else "1234")
        confirm.submitButton.performClick()
        app.waitUntil("the wrong code shown") { confirm.errorText.isVisible }
        assertEquals(ConfirmRegisterFragment::class.java, app.screen?.javaClass)
        assertFalse(account.active)
    }
}

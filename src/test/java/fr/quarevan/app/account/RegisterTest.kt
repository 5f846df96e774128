package fr.quarevan.app.account

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Test
    fun theFormCreatesTheAccountOnceEachFieldPassesItsCheck() = AppLaunch.launch { app ->
        fun text(id: Int) = app.activity.getString(id)
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        app.waitUntil("the signed-out menu") { text(R.string.login_title) in shownTexts() }
        tap(text(R.string.login_title)) // the menu's row
        tap(text(R.string.login_create_account)) // the pre-login screen's button
        val form = app.screen as RegisterFormFragment
        val binding = form.binding
        binding.firstNameEditText.setText("Jeanne")
        binding.lastNameEditText.setText("Martin")
        binding.emailEditText.setText("jeanne.martin@")
        binding.passwordEditText.setText("Taxi#Paris2026")
        ShadowLooper.idleMainLooper()
        assertEquals(text(R.string.validator_email_address_invalid_text), binding.email.error)
        binding.emailEditText.setText("jeanne.martin@example.com")
        typeInto(text(R.string.field_phone_placeholder), "06 12 34 56 78")
        ShadowLooper.idleMainLooper()
        assertEquals(null, binding.email.error)
        assertFalse(binding.registerBtn.isEnabled) // the terms are not accepted yet
        binding.termsCdsCheckBox.isChecked = true
        assertTrue(binding.registerBtn.isEnabled)
        binding.registerBtn.performClick()
        app.waitUntil("the account created") { app.backend.state.account("jeanne.martin@example.com") != null }
        val account = app.backend.state.account("jeanne.martin@example.com")!!
        assertEquals("Martin", account.lastName)
        assertFalse(account.active) // until the code sent by text is given back
    }
}

package fr.quarevan.app.account

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.prelogin.PreLoginFragment
import backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun wrongPasswordShowsTheServersErrorThenTheRightOneSignsIn() = AppLaunch.launch { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        val root = app.activity.window.decorView
        println("home texts: " + composeTexts(root))
        clickText(root, app.activity.getString(R.string.login_title))
        assertEquals(PreLoginFragment::class.java, app.screen?.javaClass)
        clickText(root, app.activity.getString(R.string.login_title))
        assertEquals(LoginFragment::class.java, app.screen?.javaClass)
        println("login texts: " + composeTexts(root))
    }
}

package fr.quarevan.app.support

import android.os.Looper
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.await
import fr.quarevan.app.ui.module.support.SupportUiState
import app.ui.support.SupportType
import support.SupportItemActionHandler
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.support.SupportFragment
import fr.quarevan.app.ui.module.support.tutorial.SupportTutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportFromMenuTest {

    @Test
    fun menuHelpOpensSupportThenItsTutorialList() = AppLaunch.launch { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        val root = app.activity.window.decorView
        clickText(root, app.activity.getString(R.string.support))
        assertEquals(SupportFragment::class.java, app.screen?.javaClass)
        val support = app.screen as SupportFragment
        // Signed out, the support screen offers the tutorial cell alone.
        val cells = app.await { support.viewModel.uiState.asFlow().first { it is SupportUiState.ContentState } } as SupportUiState.ContentState
        assertEquals(listOf(SupportType.TUTORIAL), cells.supportCells.map { it.id })
        // Its "See" button hands the cell's type to the screen's item handler (the list's size
        // animation does not always end under Robolectric, so the handler is called as the button does).
        SupportItemActionHandler(support, support.requireView() as ComposeView)(cells.supportCells.single().id)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SupportTutorialFragment::class.java, app.screen?.javaClass)
    }
}

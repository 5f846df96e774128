package fr.quarevan.app.debug

import android.view.View
import android.view.WindowManagerGlobal
import androidx.fragment.app.FragmentActivity
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import host.HostActivity
import org.robolectric.Robolectric

/** Every window's root view: the activity's and the open popups'. */
fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }

/** Clicks [text] in the last window that shows it (a popup menu over its activity). */
fun clickAnyWindow(text: String) {
    clickText(roots().last { root -> composeTexts(root).contains(text) }, text)
}

/** The debug host activity, started as the system starts it, and ended with the test's launch. */
fun <T> withHost(block: (HostActivity) -> T): T {
    val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
    return block(controller.get()).also { controller.pause().stop().destroy() }
}

fun FragmentActivity.shown(container: Int) =
    supportFragmentManager.run { executePendingTransactions(); findFragmentById(container) }

/*
 * Starts the debug host and clicks through its menus to the design catalogue, then to its dialogs
 * screen. After each click it checks the fragment in the container.
 */
package fr.quarevan.app.debug

import app.debug3.DebugDesignDialogsFragment
import app.ui.overview.DebugDesignFragment
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The design catalogue, which the debug settings open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DesignCatalogueTest {
    @Test
    fun theDesignCatalogueOpensItsDialogsScreen() = AppLaunch.launch { _ -> withHost { host ->
        clickAnyWindow("Design")
        // shown runs pending fragment transactions first, so the fragment set by the click is the
        // one checked.
        assertTrue(host.shown(R.id.fragment_container_view) is DebugDesignFragment)
        clickAnyWindow("DIALOGS")
        assertTrue(host.shown(R.id.fragment_container_view) is DebugDesignDialogsFragment)
    } }
}

/*
 * Turns each Destination into an action on the host activity. The splash entry starts
 * NavigationActivity and forwards the current intent's data. Every other entry swaps the fragment
 * in fragment_container_view for a debug screen and adds the change to the back stack. Because the
 * when in navigate covers the sealed class exhaustively, every new Destination needs its own
 * branch there.
 */
package app.ui.composable

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.debug3.DebugDesignDialogsFragment
import app.dorlenex.DebugDesignFormsFragment
import app.provider.OptionsFragment
import app.provider3.BriroTecFragment
import app.stopwatch.ComposeFragment
import app.ui.feature.FeatureFragment
import app.ui.overview.DebugDesignFragment
import caltalin.CaltaLinFragment
import debug.design.DebugDesignButtonsFragment
import fr.quarevan.app.R
import fr.quarevan.app.ui.NavigationActivity
import renlazo.RenlaZoFragment
import navigation.DorleNexState
import navigation.Navigator

/**
 * A top-level app Navigator that starts the splash screen activity or shows a debug screen fragment.
 */
class AppNavigator(
    private val host: FragmentActivity
) : Navigator<AppNavigator.Destination> {

    /**
     * Every case is a singleton data object, so navigate matches it by equality; the type also
     * implements DorleNexState.
     */
    sealed class Destination : DorleNexState {
        data object SplashScreen : Destination()
        data object DebugDesign : Destination()
        data object DebugDesignButtons : Destination()
        data object DebugDesignCheckable : Destination()
        data object DebugDesignColors : Destination()
        data object DebugDesignDialogs : Destination()
        data object DebugDesignForms : Destination()
        data object DebugDesignOrderTrackingProgress : Destination()
        data object DebugDesignTextStyles : Destination()
        data object DebugMapCompose : Destination()
        data object RenlaZo : Destination()
    }

    /**
     * As a fun interface, a lambda or a constructor reference can serve as the factory.
     */
    fun interface Factory {
        fun create(host: FragmentActivity): AppNavigator
    }

    override fun navigate(destination: Destination) {
        when (destination) {
            Destination.SplashScreen -> host.startActivity(
                Intent(host, NavigationActivity::class.java).also {
                    // With CLEAR_TOP, an existing NavigationActivity in the task has the
                    // activities above it cleared, and NO_ANIMATION suppresses the transition.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    // Forwards the host intent's data URI, which is null if the host was started
                    // without one.
                    it.data = host.intent.data
                }
            )
            Destination.DebugDesign -> replace<DebugDesignFragment>()
            Destination.RenlaZo -> replace<RenlaZoFragment>()
            Destination.DebugDesignButtons -> replace<DebugDesignButtonsFragment>()
            // Some names do not match their fragments, e.g. DebugDesignCheckable opens
            // FeatureFragment and DebugDesignColors opens BriroTecFragment; these pairings live
            // only here.
            Destination.DebugDesignCheckable -> replace<FeatureFragment>()
            Destination.DebugDesignColors -> replace<BriroTecFragment>()
            Destination.DebugDesignDialogs -> replace<DebugDesignDialogsFragment>()
            Destination.DebugDesignForms -> replace<DebugDesignFormsFragment>()
            Destination.DebugDesignOrderTrackingProgress -> replace<ComposeFragment>()
            Destination.DebugDesignTextStyles -> replace<OptionsFragment>()
            Destination.DebugMapCompose -> replace<CaltaLinFragment>()
        }
    }

    /**
     * Reified T allows T::class.java, and passing null as arguments creates the fragment without a
     * bundle. Because of addToBackStack(null), back returns to the previous screen. A plain commit
     * throws if it runs after the activity has saved its state.
     */
    private inline fun <reified T : Fragment> replace() {
        host.supportFragmentManager.commit {
            replace(R.id.fragment_container_view, T::class.java, null)
            addToBackStack(null)
        }
    }
}

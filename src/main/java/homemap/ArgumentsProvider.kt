/*
 * Builds a zero-argument function whose result depends on the kind it was created with. One branch
 * has only a side effect and returns Unit; the other returns the dialog's required arguments.
 */
package homemap

import android.os.Build
import androidx.fragment.app.Fragment
import app.dordenix.PointerIndicatorAction
import app.ui.util.SelectTripDateArgsReader
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment

/**
 * Kind 0 reports the end of the pointer animation on a [HomeMapFragment]; any other kind reads the
 * [SelectTripDateArgs] of a [SelectTripDateDialogFragment].
 */
class ArgumentsProvider(
    private val owner: Fragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Each call repeats the work: it dispatches again or reads the bundle again, with no caching.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (owner as HomeMapFragment).mapPointerIndicatorViewModel.dispatch(
                    PointerIndicatorAction.OnFinishedAnimation(PointerAnimationFinishedHandler()),
                )
                // Unit gives this branch a value, because invoke must return Any.
                Unit
            }
            else -> {
                // The cast throws ClassCastException if the owner does not match the kind, and
                // requireArguments throws if no bundle was set.
                val bundle = (owner as SelectTripDateDialogFragment).requireArguments()
                @Suppress("DEPRECATION")
                requireNotNull(
                    if (Build.VERSION.SDK_INT >= 33) {
                        // From API 33 the args are read through the reader helper, which takes
                        // only the bundle.
                        SelectTripDateArgsReader.getSelectTripDateArgs(bundle)
                    } else {
                        // Below API 33 the deprecated getParcelable reads key "args", and
                        // requireNotNull throws if it is absent.
                        bundle.getParcelable<SelectTripDateArgs>("args")
                    },
                )
            }
        }
}

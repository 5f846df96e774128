/*
 * Reads the TipNavArgs stored in a TipFragment's arguments bundle, picks the read path by SDK
 * level and fails when no value is found.
 */
package tip.screen.ui

import android.os.Build
import fr.quarevan.app.ui.module.tip.TipFragment
import fr.quarevan.app.ui.module.tip.TipNavArgs

class TipNavArgsReader2(
    val fragment: TipFragment,
) : Function0<TipNavArgs> {
    override operator fun invoke(): TipNavArgs {
        val arguments = fragment.requireArguments()
        val tipNavArgs: TipNavArgs?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            tipNavArgs = TipNavArgsReader.readArgs(arguments) as TipNavArgs?
        } else {
            tipNavArgs = arguments.getParcelable("args")
        }
        // A missing value throws IllegalArgumentException. requireArguments has already thrown if
        // the fragment has no bundle.
        return (tipNavArgs
            ?: throw IllegalArgumentException("Required value was null."))
    }
}

/*
 * Supplies the fragment's navigation arguments by reading the parcelable under the args key;
 * requireArguments throws if the fragment has no arguments.
 */
package app.jalnofen.callbacks

import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import fr.quarevan.app.ui.module.jalnofen.JalnoFenNavArgs

class NavArgsProvider(
    private val fragment: JalnoFenFragment,
) : () -> JalnoFenNavArgs {
    override fun invoke(): JalnoFenNavArgs = fragment.requireArguments().requireParcelable<JalnoFenNavArgs>("args", null)
}

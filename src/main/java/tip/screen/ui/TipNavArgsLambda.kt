/*
 * Creates a TipViewModel from a SavedStateHandle by passing the fragment's navArgs to
 * TipViewModel.Factory.create.
 */
package tip.screen.ui

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.tip.TipFragment
import fr.quarevan.app.ui.module.tip.TipNavArgs
import fr.quarevan.app.ui.module.tip.TipViewModel

class TipNavArgsLambda(
    val argsFactory: TipViewModel.Factory,
    val fragment: TipFragment,
) : Function1<SavedStateHandle, TipViewModel> {
    /**
     * The parameter is ignored.
     */
    override operator fun invoke(it: SavedStateHandle): TipViewModel {
        // navArgs is read each time invoke runs, not when this object is built.
        return argsFactory.create(fragment.navArgs)
    }
}

package tip.screen.ui

import androidx.lifecycle.d0_2
import fr.quarevan.app.ui.module.tip.TipFragment
import fr.quarevan.app.ui.module.tip.TipNavArgs
import fr.quarevan.app.ui.module.tip.TipViewModel

class TipNavArgsLambda(
    val argsFactory: TipViewModel.Factory,
    val fragment: TipFragment,
) : Function1<d0_2, Any> {
    /**
     * The parameter is ignored; a navArgs value that is not a TipNavArgs throws
     * ClassCastException.
     */
    override operator fun invoke(it: d0_2): Any {
        return argsFactory.create((fragment.navArgs.value as TipNavArgs))
    }
}

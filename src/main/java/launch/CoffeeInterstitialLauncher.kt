package launch

import coffee.prompt.ComposeDialogFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/**
 * Shows the coffee prompt over the recap sheet, a new one on each event. Any lookup by tag must
 * use this exact string.
 */
class CoffeeInterstitialLauncher(private val fragment: OrderRecapFragment, private val kind: Int) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        ComposeDialogFragment().show(fragment.childFragmentManager, "COFFEE INTERSTITIAL")
    }
}

/*
 * Collects the view model's reloads flow and hands each email parameter to a new
 * SupportStateEmitter.
 */
package support

import fr.quarevan.app.ui.module.support.SupportFragment

class SupportStateCollector(
    private val fragment: SupportFragment
) {
    suspend operator fun invoke() =
        fragment.viewModel.reloads.collect(SupportStateEmitter(fragment))
}

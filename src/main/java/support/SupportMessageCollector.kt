/*
 * Collects the view model's messages flow and hands each string to a new SupportMessageEmitter for
 * this fragment.
 */
package support

import fr.quarevan.app.ui.module.support.SupportFragment

class SupportMessageCollector(
    private val fragment: SupportFragment
) {
    suspend operator fun invoke(): Unit =
        fragment.viewModel.messages.collect(SupportMessageEmitter(fragment))
}

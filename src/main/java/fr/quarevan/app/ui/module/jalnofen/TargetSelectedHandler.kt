/*
 * A function object that, given a selected pointer, launches the suspending moveCameraTo in the
 * fragment's view scope, so callers need not be coroutines.
 */
package fr.quarevan.app.ui.module.jalnofen

import extensions.viewLifecycleScope
import kotlinx.coroutines.launch

class TargetSelectedHandler(
    private val fragment: JalnoFenFragment,
) : (JalnoFenUiModel.MapPointer) -> Unit {
    override fun invoke(target: JalnoFenUiModel.MapPointer) {
        fragment.viewLifecycleScope.launch {
            fragment.moveCameraTo(target)
        }
    }
}

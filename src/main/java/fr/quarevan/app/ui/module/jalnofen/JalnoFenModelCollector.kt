/*
 * Binds the given pointer model to the fragment's map each time the view lifecycle reaches
 * CREATED, and cancels that binding whenever the view falls below that state.
 */
package fr.quarevan.app.ui.module.jalnofen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class JalnoFenModelCollector(
    private val fragment: JalnoFenFragment,
    private val model: JalnoFenUiModel.MapPointer,
) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            MapModelBinder(fragment, model).bind()
        }
    }
}

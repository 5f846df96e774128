/*
 * Implements several unrelated one-argument callbacks in one class. kind picks the branch, and
 * each branch casts receiver and arg to the types it needs. A kind that does not match the stored
 * receiver or the argument throws ClassCastException inside invoke.
 */
package app.stopwatch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialog.DialogResult
import dialog.ResultDialog
import domain.Place
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import selection.SelectionViewModel

/**
 * Callback whose behaviour is chosen by [kind]; [receiver] is the value it works on.
 */
class ActionLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val receiver = this.receiver
        when (kind) {
            0 -> {
                val lazyListScope = arg as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val items = receiver as MutableState<List<*>>
                // The item count is read once, when items is called. Each LapItem gets the whole
                // state and its index, not the element itself.
                lazyListScope.items(items.value.size) { index ->
                    LapItem(items, index)
                }
                return Unit
            }
            1 -> {
                val semantics = arg as SemanticsPropertyReceiver
                semantics.contentDescription = receiver as String
                return Unit
            }
            2 -> {
                val result = arg as DialogResult
                val dialog = receiver as ResultDialog
                // The dialog is dismissed before the listener runs. When resultListener is null,
                // the result is dropped.
                dialog.dismiss()
                dialog.resultListener?.onResult(result)
                return Unit
            }
            3 -> {
                arg as Unit
                (receiver as OrderRecapFragment).bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
                return Unit
            }
            else -> {
                val state = arg as SelectionViewModel.UiState
                // Returns a copy of the state with place replaced. This is the only branch whose
                // result is not Unit.
                return state.copy(place = receiver as Place)
            }
        }
    }
}

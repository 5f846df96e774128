package app.brirotec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.booking2.BriroTec
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BriroTecViewModel : ViewModel(){

    sealed class Effect {
        data class Selected(val briroTec: BriroTec) : Effect()
        data object Cancelled : Effect()
    }

    /**
     * No replay or buffer: emit suspends until every collector takes the effect, and the effect is
     * dropped when nobody collects.
     */
    val channel = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = channel.asSharedFlow()

    /** Hands the chosen waiting option to the screen that opened the selection. */
    fun selectBriroTec(briroTec: BriroTec) {
        viewModelScope.launch { EmitSelectedEffect(this@BriroTecViewModel, briroTec)() }
    }

    /** Tells the screen that opened the selection that it was dismissed without a choice. */
    fun onCanceled() {
        viewModelScope.launch { EmitCancelledEffect(this@BriroTecViewModel)() }
    }

    /** Makes the shared instance in the store of the screen that shows the selection. */
    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BriroTecViewModel() as T
    }
}

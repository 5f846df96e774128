package app.brirotec

import androidx.lifecycle.ViewModel
import app.booking2.BriroTec
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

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
}

package app.ui.navigation

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.FlowCollector

/**
 * Мапит поток пар в поток значений по второму компоненту пары.
 *
 * @param T тип первого элемента пары
 * @property delegate The delegate of the collector.
 */
class MapSecondCollector<T>(val delegate: FlowCollector<NavDirections>) : FlowCollector<Pair<T, NavDirections>> {

    /**
     * The first element is discarded. Every incoming pair yields exactly one NavDirections
     * downstream, and none are filtered.
     */
    override suspend fun emit(value: Pair<T, NavDirections>) {
        delegate.emit(value.second)
    }
}

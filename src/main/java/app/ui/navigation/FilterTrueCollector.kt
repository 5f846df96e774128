package app.ui.navigation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Пропускает дальше только те пары, где первый элемент true.
 *
 * @param T тип второго элемента пары
 * @property delegate The delegate of the collector.
 */
class FilterTrueCollector<T>(val delegate: FlowCollector<Pair<Boolean, T>>) : FlowCollector<Pair<Boolean, T>> {

    /**
     * Pairs whose first element is false are dropped without notice. A kept pair is forwarded
     * unchanged, flag included.
     */
    override suspend fun emit(value: Pair<Boolean, T>) {
        if (value.first) {
            delegate.emit(value)
        }
    }
}

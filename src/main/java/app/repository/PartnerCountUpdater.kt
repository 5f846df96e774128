package app.repository

import kotlinx.coroutines.flow.MutableStateFlow

// Publishes the size of the pair's second component as the partner count.
suspend fun update(partnerCountStateIn: MutableStateFlow<Int>, pair: Pair<*, Collection<*>>) {
    // StateFlow emits only when the new size differs from the current value.
    partnerCountStateIn.value = pair.second.size
}

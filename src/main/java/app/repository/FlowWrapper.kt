package app.repository

import Si.f_2
import Si.g_2
import Si.k0_2

class FlowWrapper(private val source: k0_2) : f_2<Any> {
    override suspend fun e(collector: g_2<Any>) {
        // Collectors of this wrapper receive only values that FilteringCollector passes through.
        source.e(FilteringCollector(collector))
    }
}

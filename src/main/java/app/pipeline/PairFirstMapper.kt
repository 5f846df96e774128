package app.pipeline

import Si.g_2

class PairFirstMapper(
    val collector: g_2<String>
) : g_2<Pair<String, *>> {

    /**
     * Drops the second element; downstream receives only the String key.
     */
    override suspend fun emit(value: Pair<String, *>) {
        collector.emit(value.first)
    }
}

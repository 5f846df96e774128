package app.repository

import Si.g_2

class EmitFalseLambda  {
    suspend operator fun invoke(collector: g_2<Boolean>) {
        // Emits exactly one false and returns; nothing else reaches the collector.
        collector.emit(false)
    }
}

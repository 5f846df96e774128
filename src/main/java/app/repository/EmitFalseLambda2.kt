package app.repository

import Si.g_2

class EmitFalseLambda2  {
    suspend operator fun invoke(collector: g_2<Boolean>) {
        // Emits a single false and returns, the same as EmitFalseLambda.
        collector.emit(false)
    }
}

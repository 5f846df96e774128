package app.repository2

import app.booking2.User
import app.di.choice.SetTipContinuation

/**
 * setTip takes its continuation explicitly, unlike the suspending calls here.
 */
interface TipRepository {
    suspend fun clearTips(): Any?

    suspend fun loadTips(): Any?

    suspend fun refreshTips(): Any?

    fun setTip(param1: User, param2: Int, param3: SetTipContinuation): Any?
}
